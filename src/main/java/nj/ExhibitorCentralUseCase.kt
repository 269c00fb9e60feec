package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse
import repository.ExhibitorCentralRepository

/**
 * Exhibitor central's calls, and the stages of each as the view model sees them: Loading, then the
 * reply (Success) or the failure.
 */
class ExhibitorCentralUseCase(val repository: ExhibitorCentralRepository) {

    sealed class AnalyticsState {
        object Loading : AnalyticsState()
        class Success(val data: CommonResponse<ExhibitorAnalyticsResponse>) : AnalyticsState()
        class Failure(val throwable: Throwable) : AnalyticsState()
    }

    sealed class ActiveUsersState {
        object Loading : ActiveUsersState()
        class Success(val data: CommonResponse<ExhibitorAnalyticsActiveUserResponse>) : ActiveUsersState()
        class Failure(val throwable: Throwable) : ActiveUsersState()
    }

    sealed class DownloadsState {
        object Loading : DownloadsState()
        class Success(val data: CommonResponse<DownloadResponse>) : DownloadsState()
        class Failure(val throwable: Throwable) : DownloadsState()
    }

    sealed class ExhibitorState {
        object Loading : ExhibitorState()
        class Success(val data: CommonResponse<ExhibitorResponse>) : ExhibitorState()
        class Failure(val throwable: Throwable) : ExhibitorState()
    }

    sealed class DownloadAnalyticsState {
        object Loading : DownloadAnalyticsState()
        class Success(val data: CommonResponse<ExhibitorAnalyticsDownloadResponse>) : DownloadAnalyticsState()
        class Failure(val throwable: Throwable) : DownloadAnalyticsState()
    }
}
