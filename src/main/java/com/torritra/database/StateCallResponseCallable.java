/*
 * Turns the first row of a Room query into one StateCallResponse, or into null when the query
 * yields no row. Plain columns become Strings or nullable numbers, and integer flag columns become
 * Booleans. JSON text columns become lists or objects through StringConverter or Gson. Prefixed
 * column groups are folded back into nested EventSettings, Timezone, Gdpr, consentData and
 * SponsorAdsData objects. The callable takes the database from the DAO it is given and holds the
 * acquired statement until it is finalized, while the cursor is closed at the end of every call,
 * whether reading succeeds or throws.
 */
package com.torritra.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsData;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.consentData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each call() runs the query again with the same statement, so one instance can be invoked
 * repeatedly until it is finalized.
 */
public final class StateCallResponseCallable implements Callable<StateCallResponse> {
  /**
   * Only its __db field is read, to open the cursor. Nothing else on the DAO is used here.
   */
  public final StateCallDaoImpl dao;
  /**
   * Acquired query that carries its SQL and any bound arguments. call() reads it but never
   * releases it; the release happens in finalize. The statement must therefore not be released or
   * reused elsewhere while this callable can still run.
   */
  public final RoomSQLiteQuery _statement;

  /**
   * Stores both references without checks. A null dao fails only later, when call() reads
   * dao.__db.
   */
  public StateCallResponseCallable(StateCallDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  /**
   * Builds the whole object graph from the first row alone, or returns null when there is no row.
   * An exception from a column lookup, a converter or Gson reaches the caller only after the
   * cursor has been closed.
   */
  @Override
  public final StateCallResponse call() {
    // The false flag skips DBUtil's optional cursor copy. The null signal means this query cannot
    // be cancelled through this call.
    final Cursor _cursor = DBUtil.query(this.dao.__db, _statement, false, null);
    // Every step from the first index lookup onward sits inside try, so even a missing column
    // closes the cursor in finally.
    try {
      // All indexes are resolved before the cursor moves. A table that lacks any listed column
      // therefore throws IllegalArgumentException from getColumnIndexOrThrow before a single value
      // is read. Lookups go by name, so the physical column order does not matter, but every name
      // here must match the stored column exactly.
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfLeaderboardAwardText = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardText");
      final int _cursorIndexOfShowWebChat = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebChat");
      final int _cursorIndexOfIsOtpLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isOtpLogin");
      final int _cursorIndexOfEventData = CursorUtil.getColumnIndexOrThrow(_cursor, "eventData");
      final int _cursorIndexOfOtpType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpType");
      final int _cursorIndexOfCommunityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "communityUrl");
      final int _cursorIndexOfIsNewDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewDashboard");
      final int _cursorIndexOfIsPhysicalMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhysicalMeet");
      final int _cursorIndexOfIsCepEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCepEnabled");
      final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
      final int _cursorIndexOfIsLookingForMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isLookingForMandatory");
      final int _cursorIndexOfIsIndustryMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndustryMandatory");
      final int _cursorIndexOfShowWebNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebNotification");
      final int _cursorIndexOfShowWebLeaderbard = CursorUtil.getColumnIndexOrThrow(_cursor, "showWebLeaderbard");
      final int _cursorIndexOfMobileTab = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileTab");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfCommunitySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "communitySetting");
      final int _cursorIndexOfIsSsoConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSsoConnected");
      final int _cursorIndexOfOtpIdName = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdName");
      final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLength");
      final int _cursorIndexOfMemberGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "memberGroup");
      final int _cursorIndexOfIsInterestMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterestMandatory");
      final int _cursorIndexOfWebTab = CursorUtil.getColumnIndexOrThrow(_cursor, "webTab");
      final int _cursorIndexOfMobileWebTab = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileWebTab");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfShowSessionTabStream = CursorUtil.getColumnIndexOrThrow(_cursor, "showSessionTabStream");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfLeaderboardAwardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboardAwardTitle");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfIsWebappMultiskinSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "isWebappMultiskinSupport");
      final int _cursorIndexOfCommunityBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "communityBanner");
      final int _cursorIndexOfPreviewData = CursorUtil.getColumnIndexOrThrow(_cursor, "previewData");
      final int _cursorIndexOfOtpIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "otpIdType");
      final int _cursorIndexOfSupportedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedLanguages");
      final int _cursorIndexOfIsShowOnBoardingBanners = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowOnBoardingBanners");
      final int _cursorIndexOfEventAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAddress");
      final int _cursorIndexOfIsOrgHvySess = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrgHvySess");
      // Columns prefixed eventSettings belong to the embedded EventSettings. The timezone ones
      // further down carry a second prefix and form the Timezone nested inside it.
      final int _cursorIndexOfEventSettingsfbHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbHandle");
      final int _cursorIndexOfEventSettingstwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterUrl");
      final int _cursorIndexOfEventSettingswelcomeVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswelcomeVideo");
      final int _cursorIndexOfEventSettingsdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsdescription");
      final int _cursorIndexOfEventSettingsendTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsendTimeMilli");
      final int _cursorIndexOfEventSettingsisNewDashboard = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisNewDashboard");
      final int _cursorIndexOfEventSettingsisProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisProductTour");
      final int _cursorIndexOfEventSettingswebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebsiteUrl");
      final int _cursorIndexOfEventSettingsisSingleDeviceLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSingleDeviceLogin");
      final int _cursorIndexOfEventSettingsfbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsfbUrl");
      final int _cursorIndexOfEventSettingsyoutubeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsyoutubeLink");
      final int _cursorIndexOfEventSettingsisShowTorritraFooterBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowTorritraFooterBranding");
      final int _cursorIndexOfEventSettingsid = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsid");
      final int _cursorIndexOfEventSettingsisOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOtp");
      final int _cursorIndexOfEventSettingswebappThemeSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingswebappThemeSettingId");
      final int _cursorIndexOfEventSettingsvideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsvideoLength");
      final int _cursorIndexOfEventSettingsisZoomPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisZoomPopup");
      final int _cursorIndexOfEventSettingstwitterHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstwitterHashtag");
      final int _cursorIndexOfEventSettingslinkedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingslinkedUrl");
      final int _cursorIndexOfEventSettingscommunityLoginBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityLoginBanner");
      final int _cursorIndexOfEventSettingscommunityColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingscommunityColorId");
      final int _cursorIndexOfEventSettingsisSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisSystem");
      final int _cursorIndexOfEventSettingsstartTimeMilli = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsstartTimeMilli");
      final int _cursorIndexOfEventSettingsorganiserId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsorganiserId");
      final int _cursorIndexOfEventSettingsisPoweredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisPoweredBy");
      final int _cursorIndexOfEventSettingsenableEventLogoInNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsenableEventLogoInNavigation");
      final int _cursorIndexOfEventSettingsname = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsname");
      final int _cursorIndexOfEventSettingsinstagramUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsinstagramUrl");
      final int _cursorIndexOfEventSettingsisOpenSessionInNewTab = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisOpenSessionInNewTab");
      final int _cursorIndexOfEventSettingsisShowEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisShowEventDate");
      final int _cursorIndexOfEventSettingsisGeneralQuizVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingsisGeneralQuizVisible");
      final int _cursorIndexOfEventSettingstimezonecountry = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonecountry");
      final int _cursorIndexOfEventSettingstimezoneminutes = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneminutes");
      final int _cursorIndexOfEventSettingstimezonename = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonename");
      final int _cursorIndexOfEventSettingstimezonedescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezonedescription");
      final int _cursorIndexOfEventSettingstimezoneid = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSettingstimezoneid");
      // The gdpr-prefixed columns hold the embedded Gdpr. userConsent is JSON text, and each label
      // and link pair belongs to one consentData.
      final int _cursorIndexOfGdpruserConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "gdpruserConsent");
      final int _cursorIndexOfGdprtermsConditionslabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslabel");
      final int _cursorIndexOfGdprtermsConditionslink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprtermsConditionslink");
      final int _cursorIndexOfGdprprivacyPolicylabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylabel");
      final int _cursorIndexOfGdprprivacyPolicylink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprprivacyPolicylink");
      final int _cursorIndexOfGdprcookiePolicylabel = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylabel");
      final int _cursorIndexOfGdprcookiePolicylink = CursorUtil.getColumnIndexOrThrow(_cursor, "gdprcookiePolicylink");
      // Only this single column backs SponsorAdsData, so that object exists exactly when this
      // column is non-null.
      final int _cursorIndexOfSponsorAdsDatamainAd = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorAdsDatamainAd");
      // Assigned exactly once in either branch below; being final forces both paths to set it
      // before the return.
      final StateCallResponse _result;
      // Reads only the first row. If the query returns nothing, moveToFirst is false and the
      // result is null, and with several rows the later ones are never visited.
      if(_cursor.moveToFirst()) {
        // Each nullable text column is read the same way: isNull picks between null and getString,
        // so SQL NULL becomes a Java null.
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final String _tmpLeaderboardAwardText;
        if (_cursor.isNull(_cursorIndexOfLeaderboardAwardText)) {
          _tmpLeaderboardAwardText = null;
        } else {
          _tmpLeaderboardAwardText = _cursor.getString(_cursorIndexOfLeaderboardAwardText);
        }
        final String _tmpShowWebChat;
        if (_cursor.isNull(_cursorIndexOfShowWebChat)) {
          _tmpShowWebChat = null;
        } else {
          _tmpShowWebChat = _cursor.getString(_cursorIndexOfShowWebChat);
        }
        final String _tmpIsOtpLogin;
        if (_cursor.isNull(_cursorIndexOfIsOtpLogin)) {
          _tmpIsOtpLogin = null;
        } else {
          _tmpIsOtpLogin = _cursor.getString(_cursorIndexOfIsOtpLogin);
        }
        // JSON-backed columns are first read as raw text into a scratch variable and then handed
        // to a StringConverter method. A NULL column reaches the converter as null, and what comes
        // back in that case is up to that converter.
        final List<EventDataItem> _tmpEventData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEventData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEventData);
        }
        _tmpEventData = StringConverter.toEventDataList(_tmp);
        final String _tmpOtpType;
        if (_cursor.isNull(_cursorIndexOfOtpType)) {
          _tmpOtpType = null;
        } else {
          _tmpOtpType = _cursor.getString(_cursorIndexOfOtpType);
        }
        final String _tmpCommunityUrl;
        if (_cursor.isNull(_cursorIndexOfCommunityUrl)) {
          _tmpCommunityUrl = null;
        } else {
          _tmpCommunityUrl = _cursor.getString(_cursorIndexOfCommunityUrl);
        }
        final String _tmpIsNewDashboard;
        if (_cursor.isNull(_cursorIndexOfIsNewDashboard)) {
          _tmpIsNewDashboard = null;
        } else {
          _tmpIsNewDashboard = _cursor.getString(_cursorIndexOfIsNewDashboard);
        }
        final String _tmpIsPhysicalMeet;
        if (_cursor.isNull(_cursorIndexOfIsPhysicalMeet)) {
          _tmpIsPhysicalMeet = null;
        } else {
          _tmpIsPhysicalMeet = _cursor.getString(_cursorIndexOfIsPhysicalMeet);
        }
        final String _tmpIsCepEnabled;
        if (_cursor.isNull(_cursorIndexOfIsCepEnabled)) {
          _tmpIsCepEnabled = null;
        } else {
          _tmpIsCepEnabled = _cursor.getString(_cursorIndexOfIsCepEnabled);
        }
        final List<FeaturesItem> _tmpFeatures;
        // Scratch names run _tmp, _tmp_1, _tmp_2 and onward because they are final and share one
        // block. A new JSON column needs the next unused suffix.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatures)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
        }
        _tmpFeatures = StringConverter.toFeaturesList(_tmp_1);
        final String _tmpIsLookingForMandatory;
        if (_cursor.isNull(_cursorIndexOfIsLookingForMandatory)) {
          _tmpIsLookingForMandatory = null;
        } else {
          _tmpIsLookingForMandatory = _cursor.getString(_cursorIndexOfIsLookingForMandatory);
        }
        final String _tmpIsIndustryMandatory;
        if (_cursor.isNull(_cursorIndexOfIsIndustryMandatory)) {
          _tmpIsIndustryMandatory = null;
        } else {
          _tmpIsIndustryMandatory = _cursor.getString(_cursorIndexOfIsIndustryMandatory);
        }
        final String _tmpShowWebNotification;
        if (_cursor.isNull(_cursorIndexOfShowWebNotification)) {
          _tmpShowWebNotification = null;
        } else {
          _tmpShowWebNotification = _cursor.getString(_cursorIndexOfShowWebNotification);
        }
        final String _tmpShowWebLeaderbard;
        if (_cursor.isNull(_cursorIndexOfShowWebLeaderbard)) {
          _tmpShowWebLeaderbard = null;
        } else {
          _tmpShowWebLeaderbard = _cursor.getString(_cursorIndexOfShowWebLeaderbard);
        }
        final List<MobileTabItem> _tmpMobileTab;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMobileTab)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMobileTab);
        }
        _tmpMobileTab = StringConverter.toMobileTabList(_tmp_2);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final List<CommunitySettingItem> _tmpCommunitySetting;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCommunitySetting)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCommunitySetting);
        }
        _tmpCommunitySetting = StringConverter.toCommunitySettingList(_tmp_3);
        // Stored as an integer. NULL gives a null Boolean, 0 gives false, and any other value, for
        // example 1 or 5, gives true. The nullable Integer step in between keeps NULL apart from
        // 0.
        final Boolean _tmpIsSsoConnected;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsSsoConnected)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsSsoConnected);
        }
        if (_tmp_4 == null) {
          _tmpIsSsoConnected = null;
        } else {
          _tmpIsSsoConnected = _tmp_4 != 0;
        }
        final String _tmpOtpIdName;
        if (_cursor.isNull(_cursorIndexOfOtpIdName)) {
          _tmpOtpIdName = null;
        } else {
          _tmpOtpIdName = _cursor.getString(_cursorIndexOfOtpIdName);
        }
        // This top-level videoLength comes from its own column. The eventSettings one is read
        // later into _tmpVideoLength_1, and the suffix only avoids a name clash.
        final String _tmpVideoLength;
        if (_cursor.isNull(_cursorIndexOfVideoLength)) {
          _tmpVideoLength = null;
        } else {
          _tmpVideoLength = _cursor.getString(_cursorIndexOfVideoLength);
        }
        final List<MemberGroupItem> _tmpMemberGroup;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMemberGroup)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMemberGroup);
        }
        _tmpMemberGroup = StringConverter.toMemberGroupList(_tmp_5);
        final String _tmpIsInterestMandatory;
        if (_cursor.isNull(_cursorIndexOfIsInterestMandatory)) {
          _tmpIsInterestMandatory = null;
        } else {
          _tmpIsInterestMandatory = _cursor.getString(_cursorIndexOfIsInterestMandatory);
        }
        // Web tab columns are stored as JSON arrays
        final List<String> _tmpWebTab;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfWebTab)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfWebTab);
        }
        // TypeToken captures List<String> at runtime so Gson can build a typed list. Gson.fromJson
        // returns null for a null string, so a NULL column yields a null list. Malformed JSON
        // makes Gson throw, and call() then exits through finally.
        final Type _tmpWebTabType = new TypeToken<List<String>>() {}.getType();
        _tmpWebTab = new Gson().fromJson(_tmp_6, _tmpWebTabType);
        final List<String> _tmpMobileWebTab;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMobileWebTab)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfMobileWebTab);
        }
        final Type _tmpMobileWebTabType = new TypeToken<List<String>>() {}.getType();
        // A new Gson and a new TypeToken are made for each of these columns on every call. The two
        // read paths differ only in the column index.
        _tmpMobileWebTab = new Gson().fromJson(_tmp_7, _tmpMobileWebTabType);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpShowSessionTabStream;
        if (_cursor.isNull(_cursorIndexOfShowSessionTabStream)) {
          _tmpShowSessionTabStream = null;
        } else {
          _tmpShowSessionTabStream = _cursor.getString(_cursorIndexOfShowSessionTabStream);
        }
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        final String _tmpLeaderboardAwardTitle;
        if (_cursor.isNull(_cursorIndexOfLeaderboardAwardTitle)) {
          _tmpLeaderboardAwardTitle = null;
        } else {
          _tmpLeaderboardAwardTitle = _cursor.getString(_cursorIndexOfLeaderboardAwardTitle);
        }
        // Kept as Integer rather than int so a NULL eventId stays null instead of turning into a
        // number.
        final Integer _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        }
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        final String _tmpIsWebappMultiskinSupport;
        if (_cursor.isNull(_cursorIndexOfIsWebappMultiskinSupport)) {
          _tmpIsWebappMultiskinSupport = null;
        } else {
          _tmpIsWebappMultiskinSupport = _cursor.getString(_cursorIndexOfIsWebappMultiskinSupport);
        }
        final List<CommunityBannerItem> _tmpCommunityBanner;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCommunityBanner)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCommunityBanner);
        }
        _tmpCommunityBanner = StringConverter.toCommunityBannerList(_tmp_8);
        final String _tmpPreviewData;
        if (_cursor.isNull(_cursorIndexOfPreviewData)) {
          _tmpPreviewData = null;
        } else {
          _tmpPreviewData = _cursor.getString(_cursorIndexOfPreviewData);
        }
        final String _tmpOtpIdType;
        if (_cursor.isNull(_cursorIndexOfOtpIdType)) {
          _tmpOtpIdType = null;
        } else {
          _tmpOtpIdType = _cursor.getString(_cursorIndexOfOtpIdType);
        }
        // Language comes from the onboarding models, but it is decoded the same way as the other
        // JSON list columns.
        final List<Language> _tmpSupportedLanguages;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSupportedLanguages)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfSupportedLanguages);
        }
        _tmpSupportedLanguages = StringConverter.toLanguageList(_tmp_9);
        final String _tmpIsShowOnBoardingBanners;
        if (_cursor.isNull(_cursorIndexOfIsShowOnBoardingBanners)) {
          _tmpIsShowOnBoardingBanners = null;
        } else {
          _tmpIsShowOnBoardingBanners = _cursor.getString(_cursorIndexOfIsShowOnBoardingBanners);
        }
        // eventAddress holds a single object rather than a list; StringConverter.toEventAddress
        // decodes it from the raw text.
        final EventAddress _tmpEventAddress;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEventAddress)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfEventAddress);
        }
        _tmpEventAddress = StringConverter.toEventAddress(_tmp_10);
        // Unlike the other columns, this one is read straight into a primitive int with no isNull
        // branch, so the constructor always receives a number here.
        final int _tmpIsOrgHvySess;
        _tmpIsOrgHvySess = _cursor.getInt(_cursorIndexOfIsOrgHvySess);
        // Embedded settings stay null when every one of their columns is null
        final EventSettings _tmpEventSettings;
        // One non-null value anywhere in this group, even only eventSettingsname, still builds an
        // EventSettings with all its other fields null. A field added to the embedded object needs
        // its column both in this test and in the lookups above.
        if (_cursor.isNull(_cursorIndexOfEventSettingsfbHandle)
            && _cursor.isNull(_cursorIndexOfEventSettingstwitterUrl)
            && _cursor.isNull(_cursorIndexOfEventSettingswelcomeVideo)
            && _cursor.isNull(_cursorIndexOfEventSettingsdescription)
            && _cursor.isNull(_cursorIndexOfEventSettingsendTimeMilli)
            && _cursor.isNull(_cursorIndexOfEventSettingsisNewDashboard)
            && _cursor.isNull(_cursorIndexOfEventSettingsisProductTour)
            && _cursor.isNull(_cursorIndexOfEventSettingswebsiteUrl)
            && _cursor.isNull(_cursorIndexOfEventSettingsisSingleDeviceLogin)
            && _cursor.isNull(_cursorIndexOfEventSettingsfbUrl)
            && _cursor.isNull(_cursorIndexOfEventSettingsyoutubeLink)
            && _cursor.isNull(_cursorIndexOfEventSettingsisShowTorritraFooterBranding)
            && _cursor.isNull(_cursorIndexOfEventSettingsid)
            && _cursor.isNull(_cursorIndexOfEventSettingsisOtp)
            && _cursor.isNull(_cursorIndexOfEventSettingswebappThemeSettingId)
            && _cursor.isNull(_cursorIndexOfEventSettingsvideoLength)
            && _cursor.isNull(_cursorIndexOfEventSettingsisZoomPopup)
            && _cursor.isNull(_cursorIndexOfEventSettingstwitterHashtag)
            && _cursor.isNull(_cursorIndexOfEventSettingslinkedUrl)
            && _cursor.isNull(_cursorIndexOfEventSettingscommunityLoginBanner)
            && _cursor.isNull(_cursorIndexOfEventSettingscommunityColorId)
            && _cursor.isNull(_cursorIndexOfEventSettingsisSystem)
            && _cursor.isNull(_cursorIndexOfEventSettingsstartTimeMilli)
            && _cursor.isNull(_cursorIndexOfEventSettingsorganiserId)
            && _cursor.isNull(_cursorIndexOfEventSettingsisPoweredBy)
            && _cursor.isNull(_cursorIndexOfEventSettingsenableEventLogoInNavigation)
            && _cursor.isNull(_cursorIndexOfEventSettingsname)
            && _cursor.isNull(_cursorIndexOfEventSettingsinstagramUrl)
            && _cursor.isNull(_cursorIndexOfEventSettingsisOpenSessionInNewTab)
            && _cursor.isNull(_cursorIndexOfEventSettingsisShowEventDate)
            && _cursor.isNull(_cursorIndexOfEventSettingsisGeneralQuizVisible)
            && _cursor.isNull(_cursorIndexOfEventSettingstimezonecountry)
            && _cursor.isNull(_cursorIndexOfEventSettingstimezoneminutes)
            && _cursor.isNull(_cursorIndexOfEventSettingstimezonename)
            && _cursor.isNull(_cursorIndexOfEventSettingstimezonedescription)
            && _cursor.isNull(_cursorIndexOfEventSettingstimezoneid)) {
          _tmpEventSettings = null;
        } else {
          // Each field is still read with its own null check, because passing the group test only
          // shows that at least one column in the group is non-null.
          final String _tmpFbHandle;
          if (_cursor.isNull(_cursorIndexOfEventSettingsfbHandle)) {
            _tmpFbHandle = null;
          } else {
            _tmpFbHandle = _cursor.getString(_cursorIndexOfEventSettingsfbHandle);
          }
          final String _tmpTwitterUrl;
          if (_cursor.isNull(_cursorIndexOfEventSettingstwitterUrl)) {
            _tmpTwitterUrl = null;
          } else {
            _tmpTwitterUrl = _cursor.getString(_cursorIndexOfEventSettingstwitterUrl);
          }
          final String _tmpWelcomeVideo;
          if (_cursor.isNull(_cursorIndexOfEventSettingswelcomeVideo)) {
            _tmpWelcomeVideo = null;
          } else {
            _tmpWelcomeVideo = _cursor.getString(_cursorIndexOfEventSettingswelcomeVideo);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfEventSettingsdescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfEventSettingsdescription);
          }
          final String _tmpEndTimeMilli;
          if (_cursor.isNull(_cursorIndexOfEventSettingsendTimeMilli)) {
            _tmpEndTimeMilli = null;
          } else {
            _tmpEndTimeMilli = _cursor.getString(_cursorIndexOfEventSettingsendTimeMilli);
          }
          // The _1 suffix separates the eventSettings copy of isNewDashboard from the top-level
          // _tmpIsNewDashboard read earlier. The two come from different columns.
          final String _tmpIsNewDashboard_1;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisNewDashboard)) {
            _tmpIsNewDashboard_1 = null;
          } else {
            _tmpIsNewDashboard_1 = _cursor.getString(_cursorIndexOfEventSettingsisNewDashboard);
          }
          final String _tmpIsProductTour;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisProductTour)) {
            _tmpIsProductTour = null;
          } else {
            _tmpIsProductTour = _cursor.getString(_cursorIndexOfEventSettingsisProductTour);
          }
          final String _tmpWebsiteUrl;
          if (_cursor.isNull(_cursorIndexOfEventSettingswebsiteUrl)) {
            _tmpWebsiteUrl = null;
          } else {
            _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfEventSettingswebsiteUrl);
          }
          // Some settings, such as isSingleDeviceLogin, stay nullable Integers instead of
          // Booleans, so a stored 2 passes through as 2 rather than collapsing to true.
          final Integer _tmpIsSingleDeviceLogin;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisSingleDeviceLogin)) {
            _tmpIsSingleDeviceLogin = null;
          } else {
            _tmpIsSingleDeviceLogin = _cursor.getInt(_cursorIndexOfEventSettingsisSingleDeviceLogin);
          }
          final String _tmpFbUrl;
          if (_cursor.isNull(_cursorIndexOfEventSettingsfbUrl)) {
            _tmpFbUrl = null;
          } else {
            _tmpFbUrl = _cursor.getString(_cursorIndexOfEventSettingsfbUrl);
          }
          final String _tmpYoutubeLink;
          if (_cursor.isNull(_cursorIndexOfEventSettingsyoutubeLink)) {
            _tmpYoutubeLink = null;
          } else {
            _tmpYoutubeLink = _cursor.getString(_cursorIndexOfEventSettingsyoutubeLink);
          }
          final Integer _tmpIsShowTorritraFooterBranding;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisShowTorritraFooterBranding)) {
            _tmpIsShowTorritraFooterBranding = null;
          } else {
            _tmpIsShowTorritraFooterBranding = _cursor.getInt(_cursorIndexOfEventSettingsisShowTorritraFooterBranding);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfEventSettingsid)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfEventSettingsid);
          }
          final String _tmpIsOtp;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisOtp)) {
            _tmpIsOtp = null;
          } else {
            _tmpIsOtp = _cursor.getString(_cursorIndexOfEventSettingsisOtp);
          }
          final String _tmpWebappThemeSettingId;
          if (_cursor.isNull(_cursorIndexOfEventSettingswebappThemeSettingId)) {
            _tmpWebappThemeSettingId = null;
          } else {
            _tmpWebappThemeSettingId = _cursor.getString(_cursorIndexOfEventSettingswebappThemeSettingId);
          }
          final String _tmpVideoLength_1;
          if (_cursor.isNull(_cursorIndexOfEventSettingsvideoLength)) {
            _tmpVideoLength_1 = null;
          } else {
            _tmpVideoLength_1 = _cursor.getString(_cursorIndexOfEventSettingsvideoLength);
          }
          final String _tmpIsZoomPopup;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisZoomPopup)) {
            _tmpIsZoomPopup = null;
          } else {
            _tmpIsZoomPopup = _cursor.getString(_cursorIndexOfEventSettingsisZoomPopup);
          }
          final String _tmpTwitterHashtag;
          if (_cursor.isNull(_cursorIndexOfEventSettingstwitterHashtag)) {
            _tmpTwitterHashtag = null;
          } else {
            _tmpTwitterHashtag = _cursor.getString(_cursorIndexOfEventSettingstwitterHashtag);
          }
          final String _tmpLinkedUrl;
          if (_cursor.isNull(_cursorIndexOfEventSettingslinkedUrl)) {
            _tmpLinkedUrl = null;
          } else {
            _tmpLinkedUrl = _cursor.getString(_cursorIndexOfEventSettingslinkedUrl);
          }
          final String _tmpCommunityLoginBanner;
          if (_cursor.isNull(_cursorIndexOfEventSettingscommunityLoginBanner)) {
            _tmpCommunityLoginBanner = null;
          } else {
            _tmpCommunityLoginBanner = _cursor.getString(_cursorIndexOfEventSettingscommunityLoginBanner);
          }
          final String _tmpCommunityColorId;
          if (_cursor.isNull(_cursorIndexOfEventSettingscommunityColorId)) {
            _tmpCommunityColorId = null;
          } else {
            _tmpCommunityColorId = _cursor.getString(_cursorIndexOfEventSettingscommunityColorId);
          }
          final String _tmpIsSystem;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisSystem)) {
            _tmpIsSystem = null;
          } else {
            _tmpIsSystem = _cursor.getString(_cursorIndexOfEventSettingsisSystem);
          }
          final String _tmpStartTimeMilli;
          if (_cursor.isNull(_cursorIndexOfEventSettingsstartTimeMilli)) {
            _tmpStartTimeMilli = null;
          } else {
            _tmpStartTimeMilli = _cursor.getString(_cursorIndexOfEventSettingsstartTimeMilli);
          }
          final String _tmpOrganiserId;
          if (_cursor.isNull(_cursorIndexOfEventSettingsorganiserId)) {
            _tmpOrganiserId = null;
          } else {
            _tmpOrganiserId = _cursor.getString(_cursorIndexOfEventSettingsorganiserId);
          }
          // isPoweredBy and enableEventLogoInNavigation are also kept as raw Integers, with NULL
          // preserved as null.
          final Integer _tmpIsPoweredBy;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisPoweredBy)) {
            _tmpIsPoweredBy = null;
          } else {
            _tmpIsPoweredBy = _cursor.getInt(_cursorIndexOfEventSettingsisPoweredBy);
          }
          final Integer _tmpEnableEventLogoInNavigation;
          if (_cursor.isNull(_cursorIndexOfEventSettingsenableEventLogoInNavigation)) {
            _tmpEnableEventLogoInNavigation = null;
          } else {
            _tmpEnableEventLogoInNavigation = _cursor.getInt(_cursorIndexOfEventSettingsenableEventLogoInNavigation);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfEventSettingsname)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfEventSettingsname);
          }
          final String _tmpInstagramUrl;
          if (_cursor.isNull(_cursorIndexOfEventSettingsinstagramUrl)) {
            _tmpInstagramUrl = null;
          } else {
            _tmpInstagramUrl = _cursor.getString(_cursorIndexOfEventSettingsinstagramUrl);
          }
          final String _tmpIsOpenSessionInNewTab;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisOpenSessionInNewTab)) {
            _tmpIsOpenSessionInNewTab = null;
          } else {
            _tmpIsOpenSessionInNewTab = _cursor.getString(_cursorIndexOfEventSettingsisOpenSessionInNewTab);
          }
          final String _tmpIsShowEventDate;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisShowEventDate)) {
            _tmpIsShowEventDate = null;
          } else {
            _tmpIsShowEventDate = _cursor.getString(_cursorIndexOfEventSettingsisShowEventDate);
          }
          // Unlike the Integer flags above, isGeneralQuizVisible becomes a Boolean under the same
          // non-zero rule used for isSsoConnected.
          final Boolean _tmpIsGeneralQuizVisible;
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfEventSettingsisGeneralQuizVisible)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfEventSettingsisGeneralQuizVisible);
          }
          if (_tmp_11 == null) {
            _tmpIsGeneralQuizVisible = null;
          } else {
            _tmpIsGeneralQuizVisible = _tmp_11 != 0;
          }
          final Timezone _tmpTimezone;
          // Timezone is null only when all five timezone columns are NULL. With only
          // eventSettingstimezoneid set, for example, a Timezone is built with the other four
          // fields null. Because these columns are also part of the outer test, a timezone value
          // alone is enough to create the EventSettings as well.
          if (((((_cursor.isNull(_cursorIndexOfEventSettingstimezonecountry)) && (_cursor.isNull(_cursorIndexOfEventSettingstimezoneminutes))) && (_cursor.isNull(_cursorIndexOfEventSettingstimezonename))) && (_cursor.isNull(_cursorIndexOfEventSettingstimezonedescription))) && (_cursor.isNull(_cursorIndexOfEventSettingstimezoneid))) {
            _tmpTimezone = null;
          } else {
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfEventSettingstimezonecountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfEventSettingstimezonecountry);
            }
            final String _tmpMinutes;
            if (_cursor.isNull(_cursorIndexOfEventSettingstimezoneminutes)) {
              _tmpMinutes = null;
            } else {
              _tmpMinutes = _cursor.getString(_cursorIndexOfEventSettingstimezoneminutes);
            }
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfEventSettingstimezonename)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfEventSettingstimezonename);
            }
            final String _tmpDescription_1;
            if (_cursor.isNull(_cursorIndexOfEventSettingstimezonedescription)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfEventSettingstimezonedescription);
            }
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfEventSettingstimezoneid)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfEventSettingstimezoneid);
            }
            // Arguments are positional in the order country, minutes, name, description, id. All
            // five are Strings, so swapping two of them still compiles but mixes up the fields.
            _tmpTimezone = new Timezone(_tmpCountry,_tmpMinutes,_tmpName_1,_tmpDescription_1,_tmpId_1);
          }
          // Timezone goes in second, right after fbHandle, rather than where its columns sit in
          // the cursor. The remaining values follow the EventSettings constructor order. Most are
          // Strings or Integers, so a misplaced argument can still compile.
          _tmpEventSettings = new EventSettings(_tmpFbHandle,_tmpTimezone,_tmpTwitterUrl,_tmpWelcomeVideo,_tmpDescription,_tmpEndTimeMilli,_tmpIsNewDashboard_1,_tmpIsProductTour,_tmpWebsiteUrl,_tmpIsSingleDeviceLogin,_tmpFbUrl,_tmpYoutubeLink,_tmpIsShowTorritraFooterBranding,_tmpId,_tmpIsOtp,_tmpWebappThemeSettingId,_tmpVideoLength_1,_tmpIsZoomPopup,_tmpTwitterHashtag,_tmpLinkedUrl,_tmpCommunityLoginBanner,_tmpCommunityColorId,_tmpIsSystem,_tmpStartTimeMilli,_tmpOrganiserId,_tmpIsPoweredBy,_tmpEnableEventLogoInNavigation,_tmpName,_tmpInstagramUrl,_tmpIsOpenSessionInNewTab,_tmpIsShowEventDate,_tmpIsGeneralQuizVisible);
        }
        final Gdpr _tmpGdpr;
        // Gdpr stays null only when its seven columns are all NULL. If only gdprcookiePolicylink
        // is set, the result is a Gdpr whose userConsent is converted from a null string, whose
        // termsConditions and privacyPolicy are null, and whose cookiePolicy is consentData(null,
        // link).
        if ((((((((_cursor.isNull(_cursorIndexOfGdpruserConsent)) && (_cursor.isNull(_cursorIndexOfGdprtermsConditionslabel))) && (_cursor.isNull(_cursorIndexOfGdprtermsConditionslink))) && (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylabel))) && (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylink))) && (_cursor.isNull(_cursorIndexOfGdprcookiePolicylabel))) && (_cursor.isNull(_cursorIndexOfGdprcookiePolicylink)))) {
          _tmpGdpr = null;
        } else {
          final List<UserConsentItem> _tmpUserConsent;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfGdpruserConsent)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfGdpruserConsent);
          }
          // Once the Gdpr is being built, userConsent is passed to StringConverter even when its
          // own column is NULL.
          _tmpUserConsent = StringConverter.toUserConsentList(_tmp_12);
          final consentData _tmpTermsConditions;
          // Each consentData has its own all-null test over its label and link pair. A pair with
          // only one side set is built with the other side null.
          if ((_cursor.isNull(_cursorIndexOfGdprtermsConditionslabel)) && (_cursor.isNull(_cursorIndexOfGdprtermsConditionslink))) {
            _tmpTermsConditions = null;
          } else {
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfGdprtermsConditionslabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfGdprtermsConditionslabel);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfGdprtermsConditionslink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfGdprtermsConditionslink);
            }
            _tmpTermsConditions = new consentData(_tmpLabel,_tmpLink);
          }
          final consentData _tmpPrivacyPolicy;
          // Same pair rule as for termsConditions, applied to the privacyPolicy label and link.
          if ((_cursor.isNull(_cursorIndexOfGdprprivacyPolicylabel)) && (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylink))) {
            _tmpPrivacyPolicy = null;
          } else {
            final String _tmpLabel_1;
            if (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylabel)) {
              _tmpLabel_1 = null;
            } else {
              _tmpLabel_1 = _cursor.getString(_cursorIndexOfGdprprivacyPolicylabel);
            }
            final String _tmpLink_1;
            if (_cursor.isNull(_cursorIndexOfGdprprivacyPolicylink)) {
              _tmpLink_1 = null;
            } else {
              _tmpLink_1 = _cursor.getString(_cursorIndexOfGdprprivacyPolicylink);
            }
            _tmpPrivacyPolicy = new consentData(_tmpLabel_1,_tmpLink_1);
          }
          final consentData _tmpCookiePolicy;
          // Same pair rule again, for the cookiePolicy columns.
          if ((_cursor.isNull(_cursorIndexOfGdprcookiePolicylabel)) && (_cursor.isNull(_cursorIndexOfGdprcookiePolicylink))) {
            _tmpCookiePolicy = null;
          } else {
            final String _tmpLabel_2;
            if (_cursor.isNull(_cursorIndexOfGdprcookiePolicylabel)) {
              _tmpLabel_2 = null;
            } else {
              _tmpLabel_2 = _cursor.getString(_cursorIndexOfGdprcookiePolicylabel);
            }
            final String _tmpLink_2;
            if (_cursor.isNull(_cursorIndexOfGdprcookiePolicylink)) {
              _tmpLink_2 = null;
            } else {
              _tmpLink_2 = _cursor.getString(_cursorIndexOfGdprcookiePolicylink);
            }
            _tmpCookiePolicy = new consentData(_tmpLabel_2,_tmpLink_2);
          }
          // Argument order is userConsent, termsConditions, privacyPolicy, cookiePolicy. The three
          // consentData arguments share one type, so only matching the constructor keeps them in
          // the right slots.
          _tmpGdpr = new Gdpr(_tmpUserConsent,_tmpTermsConditions,_tmpPrivacyPolicy,_tmpCookiePolicy);
        }
        final SponsorAdsData _tmpSponsorAdsData;
        // SponsorAdsData is created only when mainAd is non-null, and then wraps the list from
        // StringConverter.toSponsorAdsList. A NULL mainAd gives a null SponsorAdsData, not an
        // object holding a null list.
        if (!(_cursor.isNull(_cursorIndexOfSponsorAdsDatamainAd))) {
          final List<SponsorAdsMain> _tmpMainAd;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfSponsorAdsDatamainAd)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfSponsorAdsDatamainAd);
          }
          _tmpMainAd = StringConverter.toSponsorAdsList(_tmp_13);
          _tmpSponsorAdsData = new SponsorAdsData(_tmpMainAd);
        } else {
          _tmpSponsorAdsData = null;
        }
        // Arguments follow the StateCallResponse constructor, not the column lookup order.
        // eventSettings comes after isIndustryMandatory, gdpr after showSessionTabStream,
        // sponsorAdsData after supportedLanguages, and the primitive isOrgHvySess comes last. Many
        // neighbouring arguments are Strings, so a reordered argument still compiles and quietly
        // fills the wrong field.
        _result = new StateCallResponse(_tmpFlag,_tmpLeaderboardAwardText,_tmpShowWebChat,_tmpIsOtpLogin,_tmpEventData,_tmpOtpType,_tmpCommunityUrl,_tmpIsNewDashboard,_tmpIsPhysicalMeet,_tmpIsCepEnabled,_tmpFeatures,_tmpIsLookingForMandatory,_tmpIsIndustryMandatory,_tmpEventSettings,_tmpShowWebNotification,_tmpShowWebLeaderbard,_tmpMobileTab,_tmpEventType,_tmpCommunitySetting,_tmpIsSsoConnected,_tmpOtpIdName,_tmpVideoLength,_tmpMemberGroup,_tmpIsInterestMandatory,_tmpWebTab,_tmpMobileWebTab,_tmpMessage,_tmpShowSessionTabStream,_tmpGdpr,_tmpAccessToken,_tmpLeaderboardAwardTitle,_tmpEventId,_tmpEventName,_tmpIsWebappMultiskinSupport,_tmpCommunityBanner,_tmpPreviewData,_tmpOtpIdType,_tmpSupportedLanguages,_tmpSponsorAdsData,_tmpIsShowOnBoardingBanners,_tmpEventAddress,_tmpIsOrgHvySess);
      } else {
        // An empty result maps to null instead of an exception, so callers must handle the case
        // where no row exists.
        _result = null;
      }
      // Returned only after finally has closed the cursor. Every value was read out of the cursor
      // before this point.
      return _result;
    } finally {
      // Closing the cursor here frees it even when a lookup, a converter or Gson throws. The
      // statement is left held so later calls can reuse it.
      _cursor.close();
    }
  }

  /**
   * Returns the statement to RoomSQLiteQuery's shared pool when the garbage collector finalizes
   * this callable. After that point call() must not run again, because the pooled statement may
   * already be serving another query.
   */
  @Override
  public final void finalize() {
    _statement.release();
  }
}
