package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.models.statecall.consentData;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;

/**
 * Room DAO for the stateCall table, one row per event. The insertion adapter maps the nested
 * event settings, GDPR texts and sponsor ads onto prefixed columns, as StateCallResponseCallable
 * reads them back.
 */
public final class StateCallDaoImpl implements StateCallDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<StateCallResponse> __insertionAdapterOfStateCallResponse;

    public StateCallDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStateCallResponse = new EntityInsertionAdapter<StateCallResponse>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `stateCall` (`flag`,`leaderboardAwardText`,`showWebChat`,`isOtpLogin`,`eventData`,`otpType`,`communityUrl`,`isNewDashboard`,`isPhysicalMeet`,`isCepEnabled`,`features`,`isLookingForMandatory`,`isIndustryMandatory`,`showWebNotification`,`showWebLeaderbard`,`mobileTab`,`eventType`,`communitySetting`,`isSsoConnected`,`otpIdName`,`videoLength`,`memberGroup`,`isInterestMandatory`,`webTab`,`mobileWebTab`,`message`,`showSessionTabStream`,`accessToken`,`leaderboardAwardTitle`,`eventId`,`eventName`,`isWebappMultiskinSupport`,`communityBanner`,`previewData`,`otpIdType`,`supportedLanguages`,`isShowOnBoardingBanners`,`eventAddress`,`isOrgHvySess`,`eventSettingsfbHandle`,`eventSettingstwitterUrl`,`eventSettingswelcomeVideo`,`eventSettingsdescription`,`eventSettingsendTimeMilli`,`eventSettingsisNewDashboard`,`eventSettingsisProductTour`,`eventSettingswebsiteUrl`,`eventSettingsisSingleDeviceLogin`,`eventSettingsfbUrl`,`eventSettingsyoutubeLink`,`eventSettingsisShowTorritraFooterBranding`,`eventSettingsid`,`eventSettingsisOtp`,`eventSettingswebappThemeSettingId`,`eventSettingsvideoLength`,`eventSettingsisZoomPopup`,`eventSettingstwitterHashtag`,`eventSettingslinkedUrl`,`eventSettingscommunityLoginBanner`,`eventSettingscommunityColorId`,`eventSettingsisSystem`,`eventSettingsstartTimeMilli`,`eventSettingsorganiserId`,`eventSettingsisPoweredBy`,`eventSettingsenableEventLogoInNavigation`,`eventSettingsname`,`eventSettingsinstagramUrl`,`eventSettingsisOpenSessionInNewTab`,`eventSettingsisShowEventDate`,`eventSettingsisGeneralQuizVisible`,`eventSettingstimezonecountry`,`eventSettingstimezoneminutes`,`eventSettingstimezonename`,`eventSettingstimezonedescription`,`eventSettingstimezoneid`,`gdpruserConsent`,`gdprtermsConditionslabel`,`gdprtermsConditionslink`,`gdprprivacyPolicylabel`,`gdprprivacyPolicylink`,`gdprcookiePolicylabel`,`gdprcookiePolicylink`,`sponsorAdsDatamainAd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StateCallResponse value) {
                // An absent embedded object binds NULL in each of its columns.
                EventSettings settings =
                        value.getEventSettings() == null ? new EventSettings() : value.getEventSettings();
                Timezone timezone = settings.getTimezone() == null ? new Timezone() : settings.getTimezone();
                Gdpr gdpr = value.getGdpr();
                consentData terms = gdpr == null || gdpr.getTermsConditions() == null
                        ? new consentData() : gdpr.getTermsConditions();
                consentData privacy = gdpr == null || gdpr.getPrivacyPolicy() == null
                        ? new consentData() : gdpr.getPrivacyPolicy();
                consentData cookie = gdpr == null || gdpr.getCookiePolicy() == null
                        ? new consentData() : gdpr.getCookiePolicy();
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getFlag(), value.getLeaderboardAwardText(), value.getShowWebChat(),
                    value.isOtpLogin(), StringConverter.toJson(value.getEventData()),
                    value.getOtpType(), value.getCommunityUrl(), value.isNewDashboard(),
                    value.isPhysicalMeet(), value.isCepEnabled(),
                    StringConverter.toJson(value.getFeatures()), value.isLookingForMandatory(),
                    value.isIndustryMandatory(), value.getShowWebNotification(),
                    value.getShowWebLeaderbard(), StringConverter.toJson(value.getMobileTab()),
                    value.getEventType(), StringConverter.toJson(value.getCommunitySetting()),
                    value.isSsoConnected(), value.getOtpIdName(), value.getVideoLength(),
                    StringConverter.toJson(value.getMemberGroup()), value.isInterestMandatory(),
                    StringConverter.toJson(value.getWebTab()),
                    StringConverter.toJson(value.getMobileWebTab()), value.getMessage(),
                    value.getShowSessionTabStream(), value.getAccessToken(),
                    value.getLeaderboardAwardTitle(), value.getEventId(), value.getEventName(),
                    value.isWebappMultiskinSupport(),
                    StringConverter.toJson(value.getCommunityBanner()), value.getPreviewData(),
                    value.getOtpIdType(), StringConverter.toJson(value.getSupportedLanguages()),
                    value.isShowOnBoardingBanners(),
                    StringConverter.toJson(value.getEventAddress()), value.isOrgHvySess(),
                    settings.getFbHandle(), settings.getTwitterUrl(), settings.getWelcomeVideo(),
                    settings.getDescription(), settings.getEndTimeMilli(),
                    settings.isNewDashboard(), settings.isProductTour(), settings.getWebsiteUrl(),
                    settings.isSingleDeviceLogin(), settings.getFbUrl(), settings.getYoutubeLink(),
                    settings.isShowTorritraFooterBranding(), settings.getId(), settings.isOtp(),
                    settings.getWebappThemeSettingId(), settings.getVideoLength(),
                    settings.isZoomPopup(), settings.getTwitterHashtag(), settings.getLinkedUrl(),
                    settings.getCommunityLoginBanner(), settings.getCommunityColorId(),
                    settings.isSystem(), settings.getStartTimeMilli(), settings.getOrganiserId(),
                    settings.isPoweredBy(), settings.getEnableEventLogoInNavigation(),
                    settings.getName(), settings.getInstagramUrl(),
                    settings.isOpenSessionInNewTab(), settings.isShowEventDate(),
                    settings.isGeneralQuizVisible(), timezone.getCountry(), timezone.getMinutes(),
                    timezone.getName(), timezone.getDescription(), timezone.getId(),
                    gdpr == null ? null : StringConverter.toJson(gdpr.getUserConsent()),
                    terms.getLabel(), terms.getLink(), privacy.getLabel(), privacy.getLink(),
                    cookie.getLabel(), cookie.getLink(),
                    value.getSponsorAdsData() == null ? null : StringConverter.toJson(value.getSponsorAdsData().getMainAd())
                });
            }
        };
    }

    @Override
    public final MaybeFromCallable insert(StateCallResponse response) {
        return new MaybeFromCallable<>(new StateCallInsert(this, response));
    }

    @Override
    public final MaybeFromCallable deleteById(int id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From stateCall Where eventId = ?", 1);
        statement.bindLong(1, id);
        return new MaybeFromCallable<>(new StateCallResponseCallable(this, statement));
    }
}
