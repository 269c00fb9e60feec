/*
 * Adapts one Kotlin Function1 so it can be passed wherever RxJava expects a Consumer or a
 * Function. accept forwards the value to the function and drops its result; apply forwards it and
 * casts the result to a type chosen by kind. Both methods read the same kind, so one integer
 * decides the result type for an instance, and kinds with no case of their own fall to each
 * method's default. Only the function and kind are stored, and no call order is required.
 */
package app.search.screen;

import app.events.AgendaFragment;
import app.events.AgendaFragment2;
import app.events.ReceptionFragment;
import app.events.ReplyFragment;
import app.events.SpeakerListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.torritra.ui.fragments.embed_your_app.WebViewFragment;

import app.domain.ContestQnAModel;
import nj.ExhibitorCentralUseCase;
import nj.FeedPostUseCase;
import app.domain.LinkActions;
import app.domain.ScrollListener;
import usecases.AttendeeUseCase;
import app.domain.DeleteUseCase;
import app.domain.FetchUseCase;
import app.domain.JoinUseCase;
import app.domain.LeaveUseCase;
import app.domain.LoadUseCase;
import app.domain.RefreshUseCase;
import app.domain.ReportUseCase;
import app.domain.SendUseCase;
import usecases.CalendarSyncUseCase;
import app.domain.ToggleUseCase;
import app.domain.UpdateUseCase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.meeting.scheduling.SpeakerDialog;

// Passes values to a Kotlin function as an Rx consumer or mapping function; kind selects the call site
public final class ApiResultFunctionAdapter implements Consumer, Function {
    /**
     * Fixed at construction. accept has cases 0 to 7 and apply has cases 9 to 28; every other
     * value lands in the relevant default branch.
     */
    public final int kind;
    /**
     * Called by both methods; the constructor does not check it for null.
     */
    public final Function1 function;

    /**
     * Argument order is function then kind, the reverse of the field order.
     */
    public ApiResultFunctionAdapter(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    /**
     * Every branch, default included, checks the function and invokes it with obj, so the
     * observable effect is the same for every kind; for example, kind 12 has no accept case and
     * simply runs the default branch.
     */
    @Override
    public final void accept(Object obj) {
        // No case falls through: each returns after its single invocation, so exactly one invoke
        // happens per accept call.
        switch (this.kind) {
            case 0:
                Function1 tmp0 = this.function;

                // checkNotNullParameter throws if function is null, so a null function passed to
                // the constructor fails here on first use rather than at construction.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");

                // The return value of invoke is discarded, because a Consumer returns nothing.
                tmp0.invoke(obj);

                return;

            case 1:
                Function1 tmp02 = this.function;
                String str = SpeakerDialog.TAG;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                Function1 tmp03 = this.function;
                int i = AgendaFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;

            case 3:
                Function1 function = this.function;
                int i2 = SpeakerListFragment.INITIAL_OFFSET;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Function1 function2 = this.function;
                int i3 = ReceptionFragment.defaultZero;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 5:
                Function1 tmp04 = this.function;
                int i4 = AgendaFragment2.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(obj);
                return;

            case 6:
                Function1 tmp05 = this.function;
                int i5 = AgendaFragment2.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(obj);
                return;

            case 7:
                Function1 tmp06 = this.function;
                int i6 = ReplyFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(obj);
                return;

            default:
                Function1 tmp07 = this.function;
                int i7 = WebViewFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                tmp07.invoke(obj);
                return;
        }
    }

    /**
     * Returns the function's result after casting it to the kind's expected type; a non-null
     * result of another type raises ClassCastException, while null passes every cast and is
     * returned as null.
     */
    @Override
    public final Object apply(Object obj) {
        // As in accept, each case returns directly, so the function runs once per apply call and
        // any exception it throws propagates to the caller.
        switch (this.kind) {

            // Kind 9 is the first apply case; kind 8 is handled by the default below. Example:
            // kind 9 with a function returning a FetchUseCase.Result returns that object
            // unchanged.
            case 9:
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (FetchUseCase.Result) tmp0.invoke(obj);
            case 10:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                return (AttendeeUseCase.Result) tmp02.invoke(obj);
            case 11:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                return (LinkActions.Result) tmp03.invoke(obj);
            case 12:
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                // Kind 12 casts to LoadUseCase.Outcome, not to a Result type like its neighbors.
                return (LoadUseCase.Outcome) tmp04.invoke(obj);
            // Kinds 13 and 14 both expect CalendarSyncUseCase.Result, so either value may be used
            // for that type.
            case 13:
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                return (CalendarSyncUseCase.Result) tmp05.invoke(obj);
            case 14:
                Function1 tmp06 = this.function;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                return (CalendarSyncUseCase.Result) tmp06.invoke(obj);
            case 15:
                Function1 tmp07 = this.function;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                return (ScrollListener.Result) tmp07.invoke(obj);
            case 16:
                Function1 tmp08 = this.function;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                return (UpdateUseCase.Result) tmp08.invoke(obj);
            case 17:
                Function1 tmp09 = this.function;
                Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
                return (ContestQnAModel.Response) tmp09.invoke(obj);
            case 18:
                Function1 tmp010 = this.function;
                Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
                return (SendUseCase.Result) tmp010.invoke(obj);

            case 19:
                Function1 tmp011 = this.function;
                Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
                return (ToggleUseCase.Result) tmp011.invoke(obj);
            case 20:
                Function1 tmp012 = this.function;
                Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
                return (ReportUseCase.Result) tmp012.invoke(obj);
            case 21:
                Function1 tmp013 = this.function;
                Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
                return (ExhibitorCentralUseCase.AnalyticsState) tmp013.invoke(obj);
            // Kinds 21 to 24 each expect a different ExhibitorCentralUseCase state type; swapping
            // two of them makes the cast fail at runtime unless the result is null.
            case 22:
                Function1 tmp014 = this.function;
                Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
                return (ExhibitorCentralUseCase.ActiveUsersState) tmp014.invoke(obj);
            case 23:
                Function1 tmp015 = this.function;
                Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
                return (ExhibitorCentralUseCase.DownloadsState) tmp015.invoke(obj);
            case 24:
                Function1 tmp016 = this.function;
                Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
                return (ExhibitorCentralUseCase.ExhibitorState) tmp016.invoke(obj);
            case 25:
                Function1 tmp017 = this.function;
                Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
                return (DeleteUseCase.Result) tmp017.invoke(obj);
            case 26:
                Function1 tmp018 = this.function;
                Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
                return (JoinUseCase.Result) tmp018.invoke(obj);
            case 27:
                Function1 tmp019 = this.function;
                Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
                return (RefreshUseCase.Result) tmp019.invoke(obj);

            case 28:
                Function1 tmp020 = this.function;
                Intrinsics.checkNotNullParameter(tmp020, "$tmp0");
                return (LeaveUseCase.Result) tmp020.invoke(obj);

            // Also reached for kinds 0 to 8 and any value above 28. Such a kind used through apply
            // must produce a FeedPostUseCase.Result or null.
            default:
                Function1 tmp021 = this.function;
                Intrinsics.checkNotNullParameter(tmp021, "$tmp0");
                return (FeedPostUseCase.Result) tmp021.invoke(obj);

        }
    }
}
