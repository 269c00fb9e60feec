package androidx.databinding;

import android.view.View;

import app.databinding.*;

import com.torritra.cxfssummit.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The app's table of data-bound layouts, which DataBindingUtil reads: each layout id leads to the
 * constructor of its binding, and each layout's root tag ("layout/NAME_0") to its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        add(R.layout.about_event, "about_event", AboutEventBinding::new);
        add(R.layout.action_button, "action_button", ActionButtonBindingImpl::new);
        add(R.layout.activity_controls_check, "activity_controls_check", ControlsCheckBinding::new);
        add(R.layout.activity_event_list, "activity_event_list", ActivityEventListBinding::new);
        add(R.layout.activity_feed_detail, "activity_feed_detail", databinding.ActivityFeedDetailBinding::new);
        add(R.layout.activity_login, "activity_login", ActivityLoginBinding::new);
        add(R.layout.activity_main, "activity_main", ActivityMainBinding::new);
        add(R.layout.activity_on_boarding, "activity_on_boarding", ActivityOnBoardingBinding::new);
        add(R.layout.activity_product_video, "activity_product_video", ProductVideoBinding::new);
        add(R.layout.activity_search, "activity_search", ActivitySearchBinding::new);
        add(R.layout.activity_session_detail, "activity_session_detail", ActivitySessionDetailBinding::new);
        add(R.layout.activity_video_call, "activity_video_call", ActivityVideoCallBinding::new);
        add(R.layout.app_bar, "app_bar", AppBarBindingImpl::new);
        add(R.layout.avatar_caption, "avatar_caption", AvatarCaptionBindingImpl::new);
        add(R.layout.avatar_count, "avatar_count", AvatarCountBindingImpl::new);
        add(R.layout.banner_text, "banner_text", BannerTextBindingImpl::new);
        add(R.layout.bottom_sheet_tabs, "bottom_sheet_tabs", BottomSheetTabsBindingImpl::new);
        add(R.layout.button_row, "button_row", ButtonRowBindingImpl::new);
        add(R.layout.chat_sheet, "chat_sheet", ChatSheetBindingImpl::new);
        add(R.layout.checkable_avatar_item, "checkable_avatar_item", CheckableAvatarItemBinding::new);
        add(R.layout.comment_item, "comment_item", CommentItemBindingImpl::new);
        add(R.layout.comment_row_layout, "comment_row_layout", CommentRowBinding::new);
        add(R.layout.constraint_base, "constraint_base", BlockedUsersBinding::new);
        add(R.layout.cover_header, "cover_header", CoverHeaderBindingImpl::new);
        add(R.layout.custom_bottom_menu, "custom_bottom_menu", CustomBottomMenuBinding::new);
        add(R.layout.date_item, "date_item", DateItemBinding::new);
        add(R.layout.delegates_list_item, "delegates_list_item", DelegateItemBinding::new);
        add(R.layout.embedded_footer, "embedded_footer", EmbeddedFooterBinding::new);
        add(R.layout.embedded_header, "embedded_header", EmbeddedHeaderBinding::new);
        add(R.layout.embedded_layout, "embedded_layout", EmbeddedLayoutBinding::new);
        add(R.layout.empty_state, "empty_state", EmptyStateBinding::new);
        add(R.layout.event_banner_item, "event_banner_item", EventBannerItemBindingImpl::new);
        add(R.layout.feed_base, "feed_base", LiveFeedSectionBinding::new);
        add(R.layout.file_item_base, "file_item_base", FileItemBinding::new);
        add(R.layout.filter_sheet, "filter_sheet", TimezoneSelectorBinding::new);
        add(R.layout.form_bar, "form_bar", FormBarBinding::new);
        add(R.layout.form_block, "form_block", FormBlockBinding::new);
        add(R.layout.form_screen, "form_screen", FormScreenBindingImpl::new);
        add(R.layout.form_section, "form_section", FormSectionBinding::new);
        add(R.layout.fragment_agenda, "fragment_agenda", FragmentAgendaBinding::new);
        add(R.layout.fragment_category_contests_list, "fragment_category_contests_list", ContestDetailBinding::new);
        add(R.layout.fragment_edit_profile, "fragment_edit_profile", EditProfileBinding::new);
        add(R.layout.fragment_exhibitor_central, "fragment_exhibitor_central", FragmentExhibitorCentralBinding::new);
        add(R.layout.fragment_exhibitor_central_custom_cta, "fragment_exhibitor_central_custom_cta", ExhibitorCtaBinding::new);
        add(R.layout.fragment_exhibitor_central_information, "fragment_exhibitor_central_information", FragmentExhibitorCentralInformationBinding::new);
        add(R.layout.fragment_exhibitor_central_product_and_service, "fragment_exhibitor_central_product_and_service", ExhibitorProductBinding::new);
        add(R.layout.fragment_layout, "fragment_layout", FragmentLayoutBinding::new);
        add(R.layout.fragment_looking_for, "fragment_looking_for", FragmentLookingForBinding::new);
        add(R.layout.fragment_personal_info, "fragment_personal_info", FragmentPersonalInfoBinding::new);
        add(R.layout.fragment_session_history, "fragment_session_history", FragmentSessionHistoryBinding::new);
        add(R.layout.fragment_settings_general_tab, "fragment_settings_general_tab", FragmentSettingsGeneralTabBinding::new);
        add(R.layout.fragment_ticket_and_invoices, "fragment_ticket_and_invoices", TicketAndInvoicesBinding::new);
        add(R.layout.full_video_fragment, "full_video_fragment", FullVideoBinding::new);
        add(R.layout.general_survey, "general_survey", bindings.GeneralSurveyBinding::new);
        add(R.layout.header_frame, "header_frame", HeaderFrameBindingImpl::new);
        add(R.layout.image_text, "image_text", ImageTextBindingImpl::new);
        add(R.layout.item_attendee_list, "item_attendee_list", AttendeeListItemBinding::new);
        add(R.layout.item_chat_messages_list, "item_chat_messages_list", NotificationItemBinding::new);
        add(R.layout.item_my_schedule_meeting_list, "item_my_schedule_meeting_list", ItemMyScheduleMeetingListBinding::new);
        add(R.layout.language_time_zone, "language_time_zone", LanguageTimeZoneBinding::new);
        add(R.layout.layout_empty_screen, "layout_empty_screen", LayoutEmptyScreenBinding::new);
        add(R.layout.layout_session_attendee_item, "layout_session_attendee_item", ItemAttendeeBinding::new);
        add(R.layout.layout_session_date_item, "layout_session_date_item", SessionDateItemBinding::new);
        add(R.layout.layout_session_item, "layout_session_item", SessionItemBinding::new);
        add(R.layout.layout_session_list_fragment, "layout_session_list_fragment", SessionAgendaBinding::new);
        add(R.layout.layout_session_slots_item, "layout_session_slots_item", AgendaItemBinding::new);
        add(R.layout.layout_session_tags_item, "layout_session_tags_item", ChipBinding::new);
        add(R.layout.layout_sponsor_ad_viewpager, "layout_sponsor_ad_viewpager", SponsorAdViewPagerBinding::new);
        add(R.layout.layout_welcome_screen_activity, "layout_welcome_screen_activity", LayoutWelcomeScreenActivityBinding::new);
        add(R.layout.layout_welcome_video_activity, "layout_welcome_video_activity", VideoPlayerBinding::new);
        add(R.layout.leaderboard_frag_layout, "leaderboard_frag_layout", LeaderboardFragLayoutBinding::new);
        add(R.layout.leaderboard_rank_item, "leaderboard_rank_item", LeaderboardRankItemBindingImpl::new);
        add(R.layout.linear_container2, "linear_container2", LinearContainerBinding2Impl::new);
        add(R.layout.list_content, "list_content", ListContentBindingImpl::new);
        add(R.layout.list_screen, "list_screen", ListScreenBindingImpl::new);
        add(R.layout.meeting_card_base, "meeting_card_base", MeetingCardBinding::new);
        add(R.layout.participant_tile_base, "participant_tile_base", ParticipantTileBinding::new);
        add(R.layout.people_delegate_frag_layout, "people_delegate_frag_layout", ListBinding::new);
        add(R.layout.poll, "poll", PollBinding::new);
        add(R.layout.popular_post, "popular_post", PopularPostBinding::new);
        add(R.layout.profile_card, "profile_card", ProfileCardBindingImpl::new);
        add(R.layout.profile_header, "profile_header", ProfileHeaderBindingImpl::new);
        add(R.layout.profile_pic_menu_base, "profile_pic_menu_base", ProfilePicMenuBinding::new);
        add(R.layout.quiz_contest_finish, "quiz_contest_finish", QuizFinishBinding::new);
        add(R.layout.reception_drawer_base, "reception_drawer_base", ReceptionDrawerBinding::new);
        add(R.layout.room_card, "room_card", RoomCardBinding::new);
        add(R.layout.roundish_image, "roundish_image", RoundishImageBindingImpl::new);
        add(R.layout.scan_lead, "scan_lead", databinding.ScanLeadBinding::new);
        add(R.layout.scrollable_screen, "scrollable_screen", ScrollableScreenBindingImpl::new);
        add(R.layout.search_results, "search_results", SearchResultsBindingImpl::new);
        add(R.layout.session_count, "session_count", SessionCountBinding::new);
        add(R.layout.session_detail, "session_detail", SessionDetailBindingImpl::new);
        add(R.layout.session_row, "session_row", SessionItemBinding2::new);
        add(R.layout.session_speaker, "session_speaker", SessionSpeakerBindingImpl::new);
        add(R.layout.sessions_list_base, "sessions_list_base", SessionsListBinding::new);
        add(R.layout.settings_screen, "settings_screen", SettingsScreenBindingImpl::new);
        add(R.layout.shimmer_list, "shimmer_list", ShimmerListBindingImpl::new);
        add(R.layout.single_theme_layout, "single_theme_layout", SingleThemeLayoutBindingImpl::new);
        add(R.layout.speakers_base, "speakers_base", SpeakersBinding::new);
        add(R.layout.splash_activity, "splash_activity", SplashBinding::new);
        add(R.layout.suffix_fields, "suffix_fields", SuffixFieldsBindingImpl::new);
        add(R.layout.tab_item_base, "tab_item_base", TabItemBinding::new);
        add(R.layout.text_area_dialog, "text_area_dialog", TextAreaDialogBindingImpl::new);
        add(R.layout.time_slot_item, "time_slot_item", TimeSlotItemBinding::new);
        add(R.layout.timezone_recommended_layout, "timezone_recommended_layout", TimezoneRecommendedLayoutBinding::new);
    }

    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        BINDINGS.put(layoutId, binding);
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    /** Every layout in the table, by its root tag. */
    public static Map<String, Integer> layoutIds() {
        return Collections.unmodifiableMap(LAYOUT_IDS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        return binding == null ? null : binding.apply(component, view);
    }

    /** No layout here has a merge root, so none binds several views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /** The layouts declare no variables, so there are no BR ids to name. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
