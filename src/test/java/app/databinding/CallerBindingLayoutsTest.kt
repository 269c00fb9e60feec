package app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.torritra.cxfssummit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Each binding written for a layout inflates it through its static inflate and finds every view it
 * holds: bind throws for a missing id, and no public view field may be left null.
 */
@RunWith(RobolectricTestRunner::class)
class CallerBindingLayoutsTest {

    private val bindingTypes = listOf<Class<out ViewBinding>>(
            app.databinding.OngoingEventBinding::class.java,
            app.databinding.RowItemInterestBinding::class.java,
            app.databinding.ItemCertificatesBinding::class.java,
            app.databinding.ItemDorteRexSearchListAllBinding::class.java,
            app.databinding.ItemDorteRexSearchListBinding::class.java,
            app.databinding.PeopleProfileSessionItemBinding::class.java,
            app.databinding.SessionInnerListItemBinding::class.java,
            app.databinding.ItemAttendeeBinding::class.java,
            app.databinding.DelegateItemBinding::class.java,
            app.databinding.AttendeeListItemBinding::class.java,
            app.databinding.ItemBookmarkBoothBinding::class.java,
            app.databinding.ReactionScrollView::class.java,
            app.databinding.ChatMessageItemBinding::class.java,
            app.databinding.InteractiveChatMessageBinding::class.java,
            app.databinding.ChatTextItemBinding::class.java,
            app.databinding.ChatImageItemBinding::class.java,
            app.databinding.ChatVideoItemBinding::class.java,
            app.databinding.ChatDocumentItemBinding::class.java,
            app.databinding.CommentRowBinding::class.java,
            app.databinding.QuizWinnersItemBinding::class.java,
            app.databinding.ReportOptionItemBinding::class.java,
            app.databinding.QuizContestLayoutBinding::class.java,
            app.databinding.QuizOptionRowItemBinding::class.java,
            app.databinding.LeaderboardListItemBinding::class.java,
            app.databinding.IncludedBottomBarBinding::class.java,
            app.databinding.PhoneCodeTextViewBinding::class.java,
            app.databinding.ItemExhibitorCentralEngageUserBinding::class.java,
            app.databinding.ItemMyScheduleMeetingListBinding::class.java,
            app.databinding.LayoutBoothSingleItemBinding::class.java,
            app.databinding.SearchItemBinding::class.java,
            app.databinding.SessionItemBinding::class.java,
            app.databinding.AgendaItemBinding::class.java,
            app.databinding.SessionDateItemBinding::class.java,
            app.databinding.ContestCommentBinding::class.java,
            app.databinding.LayoutNameContainerBinding::class.java,
            app.databinding.ContestImageBinding::class.java,
            app.databinding.ContestVideoBinding::class.java,
            app.databinding.ItemFileBinding::class.java,
            app.databinding.ScreenBinding::class.java,
            app.databinding.LayoutNoDataBinding::class.java,
            app.databinding.ListBinding::class.java,
            app.databinding.LayoutToolbarBinding::class.java,
            app.databinding.LeaderboardFragLayoutBinding::class.java,
            app.databinding.FragmentExhibitorCentralBinding::class.java,
            app.databinding.EditProfileBinding::class.java,
            app.databinding.ExhibitorCtaBinding::class.java,
            app.databinding.ExhibitorProductBinding::class.java,
            app.databinding.FragmentExhibitorCentralInformationBinding::class.java,
            app.databinding.FragmentSettingsGeneralTabBinding::class.java,
            app.databinding.FragmentLookingForBinding::class.java,
            app.databinding.FragmentSessionHistoryBinding::class.java,
            app.databinding.EmptyContentBinding::class.java,
            app.databinding.TicketAndInvoicesBinding::class.java,
            app.databinding.ItemEmptyScreenBinding::class.java,
            app.databinding.FragmentNotesBinding::class.java,
            app.databinding.LanguageTimezoneBinding::class.java,
            app.databinding.FullVideoBinding::class.java,
            app.databinding.LayoutEmptyStateBinding::class.java,
            app.databinding.LayoutUserHeaderBinding::class.java,
            app.databinding.ContestDetailBinding::class.java,
            app.databinding.NoResultsBinding::class.java,
            app.databinding.DropdownRecyclerBinding::class.java,
            databinding.FilterChipBinding::class.java,
            app.databinding.BoothItemBinding::class.java,
            app.databinding.MeetingItemBinding::class.java,
            app.databinding.BoothMenuBinding::class.java,
            app.databinding.LayoutCallControlsBinding::class.java,
            app.databinding.ActivityVideoCallBinding::class.java,
            app.databinding.BoothProfileBinding::class.java,
            bindings.GeneralSurveyBinding::class.java,
            app.databinding.FeedItemBinding::class.java,
            app.databinding.FeedCreateBinding::class.java,
            databinding.FeedLinkBinding::class.java,
            app.databinding.AboutEventBinding::class.java,
            app.databinding.AskQuestionItemBinding::class.java,
            app.databinding.MainStageQnaBinding::class.java,
            app.databinding.LayoutBottomSheetBinding::class.java,
            app.databinding.LayoutCepBlockBinding::class.java,
            databinding.LayoutSessionDetailsBottomSheetFragmentBinding::class.java,
            app.databinding.ProductVideoBinding::class.java,
            app.databinding.SplashBinding::class.java,
            app.databinding.LayoutWelcomeScreenActivityBinding::class.java,
            app.databinding.StaticBottomNavigationViewBinding::class.java,
            app.databinding.ActivityMainBinding::class.java,
            app.databinding.LayoutCommentBarBinding::class.java,
            app.databinding.LayoutSessionActionsBinding::class.java,
            app.databinding.ActivitySessionDetailBinding::class.java,
            databinding.ItemFeedFooterBinding::class.java,
            databinding.ItemFeedHeaderBinding::class.java,
            databinding.ItemFeedIntroCardBinding::class.java,
            databinding.ActivityFeedDetailBinding::class.java,
            app.databinding.LayoutSpeakerSessionSingleItemBinding::class.java,
            app.databinding.ControlsCheckBinding::class.java,
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        for (type in bindingTypes) {
            try {
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
                type.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                    .forEach { failures += "${type.simpleName}.${it.name} is null" }
            } catch (e: InvocationTargetException) {
                failures += "${type.simpleName}: ${e.cause}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
