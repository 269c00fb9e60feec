/*
 * Creates one kind of view model on demand, with an integer kind fixed at construction choosing
 * the class. Each create call asks the injected Provider for a value and casts it to the type the
 * chosen view model's constructor takes. It returns a new view model built from that value.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.torritra.filter.viewmodel.FilterViewModel;
import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.ActionPollViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel;
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel;
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel;

import app.viewmodel.ViewModelCreator;

import javax.inject.Provider;

import usecases.ActionPollUseCase;
import usecases.ExhibitorRemoveBookmarkUseCase;
import usecases.ExhibitorTeamMemberUseCase;
import usecases.EventListUseCase;
import nj.ExhibitorCentralUseCase;
import usecases.CalendarSyncUseCase;
import usecases.ChatMessagesUseCase;
import usecases.ChatUsersUseCase;
import app.data.SurveyQuestionsResult;

import pj.ProfileSectionsUseCase;

import app.filter.FilterUseCase;

public final class ViewModelFactory implements ViewModelCreator {
    /**
     * Kinds 0 to 9 select the explicit cases. Any other value, negative included, builds a
     * SurveyQuestionsViewModel.
     */
    public final int viewModelKind;
    /**
     * The provider must supply the type that matches the kind. A mismatch fails with
     * ClassCastException when create runs, not at construction.
     */
    public final Provider provider;

    public ViewModelFactory(Provider provider, int i) {
        this.viewModelKind = i;
        this.provider = provider;
    }

    @Override
    public final ViewModel create() {
        // For example, kind 4 builds an EventListViewModel from an EventListUseCase, while kind 12
        // falls through to the default.
        switch (viewModelKind) {
            case 0:
                return new FilterViewModel((FilterUseCase) provider.get());
            case 1:
                return new ChatUsersViewModel((ChatUsersUseCase) provider.get());
            case 2:
                return new CalendarSyncViewModel((CalendarSyncUseCase) provider.get());
            case 3:
                return new ChatMessagesViewModel((ChatMessagesUseCase) provider.get());
            case 4:
                return new EventListViewModel((EventListUseCase) provider.get());
            case 5:
                return new ActionPollViewModel((ActionPollUseCase) provider.get());
            case 6:
                return new ExhibitorRemoveBookMarkViewModel((ExhibitorRemoveBookmarkUseCase) provider.get());
            case 7:
                return new ExhibitorTeamMemberViewModel((ExhibitorTeamMemberUseCase) provider.get());
            case 8:
                return new ExhibitorCentralViewModel((ExhibitorCentralUseCase) provider.get());
            case 9:
                return new ProfileSectionsViewModel((ProfileSectionsUseCase) provider.get());
            default:
                // The default casts to SurveyQuestionsResult and passes that value straight to the
                // survey view model's constructor.
                return new SurveyQuestionsViewModel((SurveyQuestionsResult) provider.get());
        }
    }
}
