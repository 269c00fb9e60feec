/*
 * Wraps one Kotlin Function1 so it can be used as an RxJava Consumer or Function. accept passes
 * the value to the function and drops the result; apply passes it and casts the result to a type
 * chosen by kind. Both switches read the same kind, with accept covering 0 to 6 and apply covering
 * 8 to 28, so every kind has a branch in both methods through their defaults. The function and
 * kind are fixed at construction, and nothing else is stored.
 */
package app.search.screen;

import app.events.FeedFragment;
import app.exhibitor.TeamMembersFragment;

import app.booth.BoothProfileDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.screens.OverviewFragment;

import usecases.AnalyticsUseCase;
import usecases.ChatMessagesUseCase;
import app.domain.ContestQnAModel;
import app.domain.CreateUseCase;
import app.domain.DeleteUseCase;
import app.domain.DetailFragment;
import nj.ExhibitorCentralUseCase;
import nj.FeedPostUseCase;
import repository.FeedRepository;
import app.domain.JoinUseCase;
import app.domain.LeaveUseCase;
import app.domain.LoadProductsContinuation;
import app.domain.LoadUseCase;
import app.domain.SaveUseCase;
import app.domain.SubmitUseCase;
import usecases.CalendarSyncUseCase;
import app.domain.UpdateUseCase;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.meeting.scheduling.CommentsDialogFragment;

// Passes values to a Kotlin function as an Rx consumer or mapping function; kind selects the call site
public final class ResultFunctionAdapter implements Consumer, Function {
    /**
     * Kind 7 has no explicit case in either method, so accept runs its default and apply casts to
     * FeedRepository.CommentResult.
     */
    public final int kind;
    /**
     * Shared by both methods and not checked for null until one of them runs.
     */
    public final Function1 function;

    /**
     * Order is function, then kind.
     */
    public ResultFunctionAdapter(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    /**
     * All branches, default included, check the function and invoke it with obj, so the effect
     * does not depend on kind; kind 20, for example, runs the default branch.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 tmp0 = this.function;

                // Throws when function is null, before the call is made.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");

                // The result of invoke is thrown away, because a Consumer returns nothing.
                tmp0.invoke(obj);

                return;

            case 1:
                Function1 tmp02 = this.function;
                String str = CommentsDialogFragment.TAG;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                Function1 tmp03 = this.function;
                String str2 = BoothProfileDialog.TAG;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            case 3:
                Function1 function = this.function;
                String str3 = BoothProfileDialog.TAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Function1 function2 = this.function;
                int i = FeedFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                return;
            case 5:
                Function1 tmp04 = this.function;
                int i2 = FeedFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(obj);
                return;
            case 6:
                Function1 tmp05 = this.function;
                int i3 = TeamMembersFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(obj);
                return;
            default:
                Function1 tmp06 = this.function;
                int i4 = OverviewFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(obj);
                return;
        }
    }

    /**
     * Returns the function's result cast to the kind's expected type; a non-null value of another
     * type throws ClassCastException, and null passes through any cast.
     */
    @Override
    public final Object apply(Object obj) {
        // Each case returns at once, so the function runs exactly once per call and its exceptions
        // reach the caller unchanged.
        switch (this.kind) {

            // This adapter's type list differs from the other two adapters: kind 8 here is
            // AnalyticsUseCase.Result, so kinds are not interchangeable across adapters.
            case 8:
                Function1 tmp0 = this.function;
                // Example: kind 8 with a function returning an AnalyticsUseCase.Result gives that
                // object back; if the same function is used with kind 9, the cast to
                // ChatMessagesUseCase.Result throws.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (AnalyticsUseCase.Result) tmp0.invoke(obj);

            case 9:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                return (ChatMessagesUseCase.Result) tmp02.invoke(obj);
            // Kinds 10 and 11 use the two LoadUseCase types, Outcome and Result; choosing the
            // wrong one throws at the cast unless the result is null.
            case 10:
                Function1 tmp03 = this.function;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                return (LoadUseCase.Outcome) tmp03.invoke(obj);
            case 11:
                Function1 tmp04 = this.function;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                return (LoadUseCase.Result) tmp04.invoke(obj);
            // Kinds 12 and 13 expect the same type, CalendarSyncUseCase.Result.
            case 12:
                Function1 tmp05 = this.function;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                return (CalendarSyncUseCase.Result) tmp05.invoke(obj);
            case 13:
                Function1 tmp06 = this.function;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                return (CalendarSyncUseCase.Result) tmp06.invoke(obj);
            case 14:
                Function1 tmp07 = this.function;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                return (UpdateUseCase.Result) tmp07.invoke(obj);
            case 15:
                Function1 tmp08 = this.function;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                return (ContestQnAModel.Result) tmp08.invoke(obj);
            case 16:
                // Kind 16 expects LoadProductsContinuation.Result, a type neither of the other two
                // adapters casts to.
                Function1 tmp09 = this.function;
                Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
                return (LoadProductsContinuation.Result) tmp09.invoke(obj);
            // A function declared to return Unit yields a non-null Unit object, so it throws here
            // or at any other apply cast.
            case 17:
                Function1 tmp010 = this.function;
                Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
                return (SubmitUseCase.Result) tmp010.invoke(obj);
            case 18:
                Function1 tmp011 = this.function;
                Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
                return (DetailFragment.Result) tmp011.invoke(obj);
            // Kind 19 expects DownloadAnalyticsState, and kinds 20 to 22 expect the other
            // ExhibitorCentralUseCase states, each a distinct type.
            case 19:
                Function1 tmp012 = this.function;
                Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
                return (ExhibitorCentralUseCase.DownloadAnalyticsState) tmp012.invoke(obj);
            case 20:
                Function1 tmp013 = this.function;
                Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
                return (ExhibitorCentralUseCase.ActiveUsersState) tmp013.invoke(obj);
            case 21:
                Function1 tmp014 = this.function;
                Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
                return (ExhibitorCentralUseCase.DownloadsState) tmp014.invoke(obj);
            case 22:
                Function1 tmp015 = this.function;
                Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
                return (ExhibitorCentralUseCase.ExhibitorState) tmp015.invoke(obj);
            case 23:
                Function1 tmp016 = this.function;
                Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
                return (DeleteUseCase.Result) tmp016.invoke(obj);
            case 24:
                Function1 tmp017 = this.function;
                Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
                return (CreateUseCase.Result) tmp017.invoke(obj);
            case 25:
                Function1 tmp018 = this.function;
                Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
                return (JoinUseCase.Result) tmp018.invoke(obj);
            case 26:
                Function1 tmp019 = this.function;
                Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
                return (LeaveUseCase.Result) tmp019.invoke(obj);
            case 27:
                Function1 tmp020 = this.function;
                Intrinsics.checkNotNullParameter(tmp020, "$tmp0");
                return (SaveUseCase.Result) tmp020.invoke(obj);
            // Kind 28 is the only kind that casts to FeedPostUseCase.Result; anything higher falls
            // to the default below.
            case 28:
                Function1 tmp021 = this.function;
                Intrinsics.checkNotNullParameter(tmp021, "$tmp0");
                return (FeedPostUseCase.Result) tmp021.invoke(obj);

            // Also reached for kinds 0 to 7 and any value above 28, so an accept kind used through
            // apply expects a FeedRepository.CommentResult.
            default:
                Function1 tmp022 = this.function;
                Intrinsics.checkNotNullParameter(tmp022, "$tmp0");
                return (FeedRepository.CommentResult) tmp022.invoke(obj);

        }
    }
}
