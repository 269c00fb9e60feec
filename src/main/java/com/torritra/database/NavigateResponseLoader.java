/*
 * Reads the first row of a Room query and rebuilds it as one NavigateCallResponse, whose four
 * embedded objects (user data with nested profile pictures, profile with nested look and offer,
 * partner details and community functionality) arrive flattened into the row under column-name
 * prefixes. call() resolves all 70 column positions by name, then reads the row with NULL checks
 * on most columns, maps stored integers to Booleans, and hands JSON or list text to
 * StringConverter or Gson. Each embedded object is built only when one of its columns is non-NULL.
 * The cursor is opened and closed inside one call, while the statement outlives it.
 */
package com.torritra.database;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.MemGrpsMeta;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.NavigateProfilePictures;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.navigate.UserData;
import com.torritra.models.navigate.ViewProfileItem;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Typed as Callable<NavigateCallResponse>, so call() returns the rebuilt response directly, or
 * null when the query matches no row.
 */
public final class NavigateResponseLoader implements Callable<NavigateCallResponse> {
  /**
   * Executed unchanged on every call(); this class never binds arguments to it.
   */
  public final RoomSQLiteQuery _statement;

  /**
   * Only its database field is used, as the database the query runs against.
   */
  public final NavigateCallDao dao;

  public NavigateResponseLoader(NavigateCallDao dao, RoomSQLiteQuery _statement) {
    this.dao=dao;
    this._statement = _statement;
  }

  /**
   * release() on the statement runs only here, when the loader is garbage-collected, and not at the
   * end of each call(). Its timing therefore depends on the collector.
   */
  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public NavigateCallResponse call() {
    // The null last argument passes no cancellation signal, so the query cannot be cancelled from
    // outside through one.
    final Cursor _cursor = DBUtil.query(this.dao.database, _statement, false, null);
    try {
      // All 70 positions are resolved by name before any row is read, so a result missing any one
      // of these names makes getColumnIndexOrThrow throw and call() fails without building a
      // partial response. Later reads use the positions, not the names, so the order of columns in
      // the query does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNavigate = CursorUtil.getColumnIndexOrThrow(_cursor, "navigate");
      final int _cursorIndexOfStaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "staticType");
      final int _cursorIndexOfHasCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCommunity");
      final int _cursorIndexOfScheduleReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleReminder");
      final int _cursorIndexOfProfileScore = CursorUtil.getColumnIndexOrThrow(_cursor, "profileScore");
      final int _cursorIndexOfMessaging = CursorUtil.getColumnIndexOrThrow(_cursor, "messaging");
      final int _cursorIndexOfProductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "productTour");
      final int _cursorIndexOfIsScheduleRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduleRegister");
      final int _cursorIndexOfViewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "viewProfile");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
      final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
      final int _cursorIndexOfShowOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnboarding");
      final int _cursorIndexOfMeetingReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingReminder");
      final int _cursorIndexOfIsGeneralSurveyVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeneralSurveyVisible");
      final int _cursorIndexOfIsRegisterByTicketPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegisterByTicketPurchase");
      final int _cursorIndexOfIsChatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isChatEnabled");
      final int _cursorIndexOfIsMeetingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isMeetingEnabled");
      // Columns of the embedded UserData carry the prefix userData joined directly to the field
      // name, e.g. userData plus country gives userDatacountry; each lookup string must match the
      // query's column name exactly.
      final int _cursorIndexOfUserDatacountry = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatacountry");
      final int _cursorIndexOfUserDatafacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatafacebookUrl");
      final int _cursorIndexOfUserDatalastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatalastName");
      final int _cursorIndexOfUserDatainstagramLink = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatainstagramLink");
      final int _cursorIndexOfUserDatagender = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatagender");
      final int _cursorIndexOfUserDatacity = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatacity");
      final int _cursorIndexOfUserDatalinkdinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatalinkdinUrl");
      final int _cursorIndexOfUserDataabout = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataabout");
      final int _cursorIndexOfUserDataorganisationName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataorganisationName");
      final int _cursorIndexOfUserDatawhatsappNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatawhatsappNumber");
      final int _cursorIndexOfUserDatadominantColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatadominantColor");
      final int _cursorIndexOfUserDatafirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatafirstName");
      final int _cursorIndexOfUserDatauserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatauserId");
      final int _cursorIndexOfUserDataid = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataid");
      final int _cursorIndexOfUserDatadesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatadesignation");
      final int _cursorIndexOfUserDatastate = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatastate");
      final int _cursorIndexOfUserDatatwitterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userDatatwitterUrl");
      // The profilePictures object nested inside UserData adds a second prefix, giving
      // userDataprofilePicturesthumb and userDataprofilePicturesorignal.
      final int _cursorIndexOfUserDataprofilePicturesthumb = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataprofilePicturesthumb");
      final int _cursorIndexOfUserDataprofilePicturesorignal = CursorUtil.getColumnIndexOrThrow(_cursor, "userDataprofilePicturesorignal");
      final int _cursorIndexOfProfileintrests = CursorUtil.getColumnIndexOrThrow(_cursor, "profileintrests");
      final int _cursorIndexOfProfileexhibitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileexhibitorId");
      // This lookup ends in host_id, and profilespeaker_id below ends in speaker_id, unlike the
      // neighbouring names; the strings must stay as written for the lookups to succeed.
      final int _cursorIndexOfProfilehostId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilehost_id");
      final int _cursorIndexOfProfileonboardingDone = CursorUtil.getColumnIndexOrThrow(_cursor, "profileonboardingDone");
      final int _cursorIndexOfProfilegroups = CursorUtil.getColumnIndexOrThrow(_cursor, "profilegroups");
      final int _cursorIndexOfProfiletimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeZone");
      final int _cursorIndexOfProfileindustry = CursorUtil.getColumnIndexOrThrow(_cursor, "profileindustry");
      final int _cursorIndexOfProfilelanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "profilelanguage");
      final int _cursorIndexOfProfileproductTour = CursorUtil.getColumnIndexOrThrow(_cursor, "profileproductTour");
      final int _cursorIndexOfProfileaccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileaccessType");
      final int _cursorIndexOfProfiletimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "profiletimeFormat");
      final int _cursorIndexOfProfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "profileid");
      final int _cursorIndexOfProfileappLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileappLanguage");
      final int _cursorIndexOfProfilespeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "profilespeaker_id");
      final int _cursorIndexOfProfileqrCodeHash = CursorUtil.getColumnIndexOrThrow(_cursor, "profileqrCodeHash");
      final int _cursorIndexOfProfilememGrpsMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "profilememGrpsMeta");
      // Profile's nested Look and Offer add their own prefixes, giving profilelook plus lookingFor
      // and profileoffer plus offering.
      final int _cursorIndexOfProfilelooklookingFor = CursorUtil.getColumnIndexOrThrow(_cursor, "profilelooklookingFor");
      final int _cursorIndexOfProfileofferoffering = CursorUtil.getColumnIndexOrThrow(_cursor, "profileofferoffering");
      // PartnerDetails contributes seven columns under the prefix partnerDetails.
      final int _cursorIndexOfPartnerDetailseName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseName");
      final int _cursorIndexOfPartnerDetailsstaticType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsstaticType");
      final int _cursorIndexOfPartnerDetailseProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseProfileImg");
      final int _cursorIndexOfPartnerDetailseId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailseId");
      final int _cursorIndexOfPartnerDetailsisManageProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisManageProfile");
      final int _cursorIndexOfPartnerDetailsisPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisPremium");
      final int _cursorIndexOfPartnerDetailsisShowAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerDetailsisShowAnalytics");
      // CommunityFunctionality contributes eight columns under the prefix communityFunctionality,
      // all read later as strings.
      final int _cursorIndexOfCommunityFunctionalityvote = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvote");
      final int _cursorIndexOfCommunityFunctionalitypost = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypost");
      final int _cursorIndexOfCommunityFunctionalityvideo = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityvideo");
      final int _cursorIndexOfCommunityFunctionalityintro = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityintro");
      final int _cursorIndexOfCommunityFunctionalityagenda = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityagenda");
      final int _cursorIndexOfCommunityFunctionalitypoll = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitypoll");
      final int _cursorIndexOfCommunityFunctionalityphoto = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalityphoto");
      final int _cursorIndexOfCommunityFunctionalitycomment = CursorUtil.getColumnIndexOrThrow(_cursor, "communityFunctionalitycomment");
      // Final and assigned exactly once, in either the row branch or the empty branch, so a value
      // is guaranteed before the return.
      final NavigateCallResponse _result;
      // moveToFirst returns false for an empty result, which leads to a null response; when
      // several rows come back, only the first is read and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // The top-level id is a nullable Integer, so a NULL column gives null rather than a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final HashMap<String, Integer> _tmpNavigate;
        final String _tmp;
        // navigate is stored as text and needs a converter; a NULL column passes null into
        // toIntegerMap, whose handling of null decides the field's value.
        if (_cursor.isNull(_cursorIndexOfNavigate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNavigate);
        }
        _tmpNavigate =  StringConverter.toIntegerMap(_tmp);
        final String _tmpStaticType;
        if (_cursor.isNull(_cursorIndexOfStaticType)) {
          _tmpStaticType = null;
        } else {
          _tmpStaticType = _cursor.getString(_cursorIndexOfStaticType);
        }
        // hasCommunity, productTour and isScheduleRegister are read as plain strings, not
        // converted to Booleans, so the column text reaches the response unchanged.
        final String _tmpHasCommunity;
        if (_cursor.isNull(_cursorIndexOfHasCommunity)) {
          _tmpHasCommunity = null;
        } else {
          _tmpHasCommunity = _cursor.getString(_cursorIndexOfHasCommunity);
        }
        // scheduleReminder is a three-state flag: the integer is first read into a nullable
        // Integer so that a NULL column can stay null instead of becoming false.
        final Boolean _tmp_Boolean;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfScheduleReminder)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfScheduleReminder);
        }
        // Any nonzero value counts as true: 1 or 5 give true, 0 gives false, NULL gives null. The
        // same pattern repeats for showOnboarding, meetingReminder, isGeneralSurveyVisible and
        // isRegisterByTicketPurchase.
        if(_tmp_1 == null) {
          _tmp_Boolean = null;
        } else {
          _tmp_Boolean = _tmp_1 != 0;
        }
        // profileScore stays a nullable Integer with no further conversion.
        final Integer _tmpProfileScore;
        if (_cursor.isNull(_cursorIndexOfProfileScore)) {
          _tmpProfileScore = null;
        } else {
          _tmpProfileScore = _cursor.getInt(_cursorIndexOfProfileScore);
        }
        // messaging is decoded straight from JSON text with Gson instead of going through
        // StringConverter.
        final HashMap<String,String> _tmpMessaging;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessaging)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMessaging);
        }
        // A new Gson is created just for this field; meeting below creates its own in the same
        // way.
        final Gson _gsonHelper_3 = new Gson();
        // The anonymous TypeToken subclass keeps the generic type HashMap<String, String>
        // available at runtime, so Gson builds a HashMap with String values that the cast below
        // accepts.
        final Type _type_3 = new TypeToken<HashMap<String, String>>() {}.getType();
        // Gson returns null for null input, so a NULL messaging column gives a null map; text that
        // is not valid JSON makes fromJson throw, ending call() without a result while finally
        // still closes the cursor. For example, {"k":"v"} becomes a map from k to v.
        _tmpMessaging = (HashMap<String,String>) _gsonHelper_3.fromJson(_tmp_2, _type_3);
        final String _tmpProductTour;
        if (_cursor.isNull(_cursorIndexOfProductTour)) {
          _tmpProductTour = null;
        } else {
          _tmpProductTour = _cursor.getString(_cursorIndexOfProductTour);
        }
        final String _tmpIsScheduleRegister;
        if (_cursor.isNull(_cursorIndexOfIsScheduleRegister)) {
          _tmpIsScheduleRegister = null;
        } else {
          _tmpIsScheduleRegister = _cursor.getString(_cursorIndexOfIsScheduleRegister);
        }
        // viewProfile maps each key to a list of ViewProfileItem, rebuilt from the column text by
        // toViewProfileMap; a NULL column passes null to it.
        final HashMap<String, List<ViewProfileItem>> _tmpViewProfile;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfViewProfile)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfViewProfile);
        }
        _tmpViewProfile =  StringConverter.toViewProfileMap(_tmp_3);
        final String _tmpUserRole;
        if (_cursor.isNull(_cursorIndexOfUserRole)) {
          _tmpUserRole = null;
        } else {
          _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
        }
        final HashMap<String,String> _tmpMeeting;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMeeting)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMeeting);
        }
        final Gson _gsonHelper_5 = new Gson();
        final Type _type_5 = new TypeToken<HashMap<String, String>>() {}.getType();
        // meeting is decoded exactly like messaging: NULL gives null, a JSON object gives a
        // String-to-String map, and invalid JSON throws.
        _tmpMeeting = (HashMap<String,String>) _gsonHelper_5.fromJson(_tmp_5, _type_5);
        final Boolean _tmpShowOnboarding;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfShowOnboarding)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfShowOnboarding);
        }
        if(_tmp_6 == null) {
          _tmpShowOnboarding = null;
        } else {
          _tmpShowOnboarding = _tmp_6 != 0;
        }
        // meetingReminder follows the same NULL, zero and nonzero rule as scheduleReminder.
        final Boolean _tmpMeetingReminder;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfMeetingReminder)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfMeetingReminder);
        }
        if(_tmp_7 == null) {
          _tmpMeetingReminder = null;
        } else {
          _tmpMeetingReminder = _tmp_7 != 0;
        }
        final Boolean _tmpIsGeneralSurveyVisible;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsGeneralSurveyVisible)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsGeneralSurveyVisible);
        }
        if(_tmp_8 == null) {
          _tmpIsGeneralSurveyVisible = null;
        } else {
          _tmpIsGeneralSurveyVisible = _tmp_8 != 0;
        }
        final Boolean _tmpIsRegisterByTicketPurchase;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsRegisterByTicketPurchase)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsRegisterByTicketPurchase);
        }
        if(_tmp_9 == null) {
          _tmpIsRegisterByTicketPurchase = null;
        } else {
          _tmpIsRegisterByTicketPurchase = _tmp_9 != 0;
        }
        // isChatEnabled and isMeetingEnabled are primitives read without a NULL check, so unlike
        // the Boolean flags above they are never null in the response; any nonzero integer becomes
        // true, e.g. 2 gives true and 0 gives false.
        final boolean _tmpIsChatEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsChatEnabled);
        _tmpIsChatEnabled = _tmp_10 != 0;
        final boolean _tmpIsMeetingEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsMeetingEnabled);
        _tmpIsMeetingEnabled = _tmp_11 != 0;
        // an embedded object stays null when all of its columns are null
        final UserData _tmpUserData;
        // The test spans all 19 UserData columns, including the two profile-picture columns, so a
        // row where only userDataprofilePicturesthumb is set still yields a UserData with every
        // other field null.
        if (! (_cursor.isNull(_cursorIndexOfUserDatacountry) && _cursor.isNull(_cursorIndexOfUserDatafacebookUrl) && _cursor.isNull(_cursorIndexOfUserDatalastName) && _cursor.isNull(_cursorIndexOfUserDatainstagramLink) && _cursor.isNull(_cursorIndexOfUserDatagender) && _cursor.isNull(_cursorIndexOfUserDatacity) && _cursor.isNull(_cursorIndexOfUserDatalinkdinUrl) && _cursor.isNull(_cursorIndexOfUserDataabout) && _cursor.isNull(_cursorIndexOfUserDataorganisationName) && _cursor.isNull(_cursorIndexOfUserDatawhatsappNumber) && _cursor.isNull(_cursorIndexOfUserDatadominantColor) && _cursor.isNull(_cursorIndexOfUserDatafirstName) && _cursor.isNull(_cursorIndexOfUserDatauserId) && _cursor.isNull(_cursorIndexOfUserDataid) && _cursor.isNull(_cursorIndexOfUserDatadesignation) && _cursor.isNull(_cursorIndexOfUserDatastate) && _cursor.isNull(_cursorIndexOfUserDatatwitterUrl) && _cursor.isNull(_cursorIndexOfUserDataprofilePicturesthumb) && _cursor.isNull(_cursorIndexOfUserDataprofilePicturesorignal))) {
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfUserDatacountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfUserDatacountry);
          }
          final String _tmpFacebookUrl;
          if (_cursor.isNull(_cursorIndexOfUserDatafacebookUrl)) {
            _tmpFacebookUrl = null;
          } else {
            _tmpFacebookUrl = _cursor.getString(_cursorIndexOfUserDatafacebookUrl);
          }
          // Every UserData field keeps a NULL column as null; the order of these reads does not
          // matter because positions were resolved beforehand.
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfUserDatalastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfUserDatalastName);
          }
          final String _tmpInstagramLink;
          if (_cursor.isNull(_cursorIndexOfUserDatainstagramLink)) {
            _tmpInstagramLink = null;
          } else {
            _tmpInstagramLink = _cursor.getString(_cursorIndexOfUserDatainstagramLink);
          }
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfUserDatagender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfUserDatagender);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfUserDatacity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfUserDatacity);
          }
          final String _tmpLinkdinUrl;
          if (_cursor.isNull(_cursorIndexOfUserDatalinkdinUrl)) {
            _tmpLinkdinUrl = null;
          } else {
            _tmpLinkdinUrl = _cursor.getString(_cursorIndexOfUserDatalinkdinUrl);
          }
          final String _tmpAbout;
          if (_cursor.isNull(_cursorIndexOfUserDataabout)) {
            _tmpAbout = null;
          } else {
            _tmpAbout = _cursor.getString(_cursorIndexOfUserDataabout);
          }
          final String _tmpOrganisationName;
          if (_cursor.isNull(_cursorIndexOfUserDataorganisationName)) {
            _tmpOrganisationName = null;
          } else {
            _tmpOrganisationName = _cursor.getString(_cursorIndexOfUserDataorganisationName);
          }
          final String _tmpWhatsappNumber;
          if (_cursor.isNull(_cursorIndexOfUserDatawhatsappNumber)) {
            _tmpWhatsappNumber = null;
          } else {
            _tmpWhatsappNumber = _cursor.getString(_cursorIndexOfUserDatawhatsappNumber);
          }
          final String _tmpDominantColor;
          if (_cursor.isNull(_cursorIndexOfUserDatadominantColor)) {
            _tmpDominantColor = null;
          } else {
            _tmpDominantColor = _cursor.getString(_cursorIndexOfUserDatadominantColor);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfUserDatafirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfUserDatafirstName);
          }
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserDatauserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserDatauserId);
          }
          // This embedded id is read as a String, while the top-level id above is an Integer; they
          // come from separate columns.
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfUserDataid)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfUserDataid);
          }
          final String _tmpDesignation;
          if (_cursor.isNull(_cursorIndexOfUserDatadesignation)) {
            _tmpDesignation = null;
          } else {
            _tmpDesignation = _cursor.getString(_cursorIndexOfUserDatadesignation);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfUserDatastate)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfUserDatastate);
          }
          final String _tmpTwitterUrl;
          if (_cursor.isNull(_cursorIndexOfUserDatatwitterUrl)) {
            _tmpTwitterUrl = null;
          } else {
            _tmpTwitterUrl = _cursor.getString(_cursorIndexOfUserDatatwitterUrl);
          }
          // NavigateProfilePictures gets its own null test over just its two columns, so a
          // UserData can exist with null profile pictures, e.g. when only userDatacountry is set.
          final NavigateProfilePictures _tmpProfilePictures;
          if (! (_cursor.isNull(_cursorIndexOfUserDataprofilePicturesthumb) && _cursor.isNull(_cursorIndexOfUserDataprofilePicturesorignal))) {
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfUserDataprofilePicturesthumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfUserDataprofilePicturesthumb);
            }
            final String _tmpOrignal;
            if (_cursor.isNull(_cursorIndexOfUserDataprofilePicturesorignal)) {
              _tmpOrignal = null;
            } else {
              _tmpOrignal = _cursor.getString(_cursorIndexOfUserDataprofilePicturesorignal);
            }
            // Arguments follow NavigateProfilePictures' parameter order: thumb first, then
            // orignal.
            _tmpProfilePictures = new NavigateProfilePictures(_tmpThumb,_tmpOrignal);
          }  else  {
            _tmpProfilePictures = null;
          }
          // Arguments are positional and differ from the read order: profile pictures go seventh,
          // after city, and the embedded id goes fifteenth, after userId. Most parameters are
          // Strings, so a reordering of UserData's constructor would still compile here and must
          // be matched by hand.
          _tmpUserData = new UserData(_tmpCountry,_tmpFacebookUrl,_tmpLastName,_tmpInstagramLink,_tmpGender,_tmpCity,_tmpProfilePictures,_tmpLinkdinUrl,_tmpAbout,_tmpOrganisationName,_tmpWhatsappNumber,_tmpDominantColor,_tmpFirstName,_tmpUserId,_tmpId_1,_tmpDesignation,_tmpState,_tmpTwitterUrl);
        }  else  {
          // Reached only when all 19 UserData columns are NULL.
          _tmpUserData = null;
        }
        final Profile _tmpProfile;
        // The test covers all 18 Profile columns, including lookingFor and offering, so a row
        // holding only profilelooklookingFor still yields a Profile with a Look and every other
        // field null.
        if (! (_cursor.isNull(_cursorIndexOfProfileintrests) && _cursor.isNull(_cursorIndexOfProfileexhibitorId) && _cursor.isNull(_cursorIndexOfProfilehostId) && _cursor.isNull(_cursorIndexOfProfileonboardingDone) && _cursor.isNull(_cursorIndexOfProfilegroups) && _cursor.isNull(_cursorIndexOfProfiletimeZone) && _cursor.isNull(_cursorIndexOfProfileindustry) && _cursor.isNull(_cursorIndexOfProfilelanguage) && _cursor.isNull(_cursorIndexOfProfileproductTour) && _cursor.isNull(_cursorIndexOfProfileaccessType) && _cursor.isNull(_cursorIndexOfProfiletimeFormat) && _cursor.isNull(_cursorIndexOfProfileid) && _cursor.isNull(_cursorIndexOfProfileappLanguage) && _cursor.isNull(_cursorIndexOfProfilespeakerId) && _cursor.isNull(_cursorIndexOfProfileqrCodeHash) && _cursor.isNull(_cursorIndexOfProfilememGrpsMeta) && _cursor.isNull(_cursorIndexOfProfilelooklookingFor) && _cursor.isNull(_cursorIndexOfProfileofferoffering))) {
          final List<String> _tmpIntrests;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfProfileintrests)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfProfileintrests);
          }
          // intrests, groups, industry, lookingFor and offering are each stored as a single string
          // and turned back into List<String> by toStringList.
          _tmpIntrests =  StringConverter.toStringList(_tmp_12);
          // exhibitorId, hostId, accessType, timeFormat, appLanguage and speakerId are nullable
          // Integers, read with getInt only when the column is non-NULL.
          final Integer _tmpExhibitorId;
          if (_cursor.isNull(_cursorIndexOfProfileexhibitorId)) {
            _tmpExhibitorId = null;
          } else {
            _tmpExhibitorId = _cursor.getInt(_cursorIndexOfProfileexhibitorId);
          }
          final Integer _tmpHostId;
          if (_cursor.isNull(_cursorIndexOfProfilehostId)) {
            _tmpHostId = null;
          } else {
            _tmpHostId = _cursor.getInt(_cursorIndexOfProfilehostId);
          }
          // onboardingDone stays text; no Boolean conversion is applied to it.
          final String _tmpOnboardingDone;
          if (_cursor.isNull(_cursorIndexOfProfileonboardingDone)) {
            _tmpOnboardingDone = null;
          } else {
            _tmpOnboardingDone = _cursor.getString(_cursorIndexOfProfileonboardingDone);
          }
          final List<String> _tmpGroups;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfProfilegroups)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfProfilegroups);
          }
          _tmpGroups =  StringConverter.toStringList(_tmp_13);
          final String _tmpTimeZone;
          if (_cursor.isNull(_cursorIndexOfProfiletimeZone)) {
            _tmpTimeZone = null;
          } else {
            _tmpTimeZone = _cursor.getString(_cursorIndexOfProfiletimeZone);
          }
          final List<String> _tmpIndustry;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfProfileindustry)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfProfileindustry);
          }
          _tmpIndustry =  StringConverter.toStringList(_tmp_14);
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfProfilelanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfProfilelanguage);
          }
          // This is Profile's own productTour column, separate from the top-level productTour read
          // earlier into _tmpProductTour.
          final String _tmpProductTour_1;
          if (_cursor.isNull(_cursorIndexOfProfileproductTour)) {
            _tmpProductTour_1 = null;
          } else {
            _tmpProductTour_1 = _cursor.getString(_cursorIndexOfProfileproductTour);
          }
          final Integer _tmpAccessType;
          if (_cursor.isNull(_cursorIndexOfProfileaccessType)) {
            _tmpAccessType = null;
          } else {
            _tmpAccessType = _cursor.getInt(_cursorIndexOfProfileaccessType);
          }
          final Integer _tmpTimeFormat;
          if (_cursor.isNull(_cursorIndexOfProfiletimeFormat)) {
            _tmpTimeFormat = null;
          } else {
            _tmpTimeFormat = _cursor.getInt(_cursorIndexOfProfiletimeFormat);
          }
          // Profile's id is a String, like the UserData id and unlike the top-level Integer id.
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfProfileid)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfProfileid);
          }
          final Integer _tmpAppLanguage;
          if (_cursor.isNull(_cursorIndexOfProfileappLanguage)) {
            _tmpAppLanguage = null;
          } else {
            _tmpAppLanguage = _cursor.getInt(_cursorIndexOfProfileappLanguage);
          }
          final Integer _tmpSpeakerId;
          if (_cursor.isNull(_cursorIndexOfProfilespeakerId)) {
            _tmpSpeakerId = null;
          } else {
            _tmpSpeakerId = _cursor.getInt(_cursorIndexOfProfilespeakerId);
          }
          final String _tmpQrCodeHash;
          if (_cursor.isNull(_cursorIndexOfProfileqrCodeHash)) {
            _tmpQrCodeHash = null;
          } else {
            _tmpQrCodeHash = _cursor.getString(_cursorIndexOfProfileqrCodeHash);
          }
          final List<MemGrpsMeta> _tmpMemGrpsMeta;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfProfilememGrpsMeta)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfProfilememGrpsMeta);
          }
          // memGrpsMeta text becomes a List<MemGrpsMeta> through toMemGrpsMetaList; a NULL column
          // passes null to it.
          _tmpMemGrpsMeta =  StringConverter.toMemGrpsMetaList(_tmp_15);
          final Look _tmpLook;
          // Look wraps a single column, so it is null exactly when lookingFor is NULL. A non-NULL
          // column always produces a Look, whatever toStringList returns for it.
          if (! _cursor.isNull(_cursorIndexOfProfilelooklookingFor)) {
            final List<String> _tmpLooking;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfProfilelooklookingFor)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfProfilelooklookingFor);
            }
            _tmpLooking =  StringConverter.toStringList(_tmp_16);
            _tmpLook = new Look(_tmpLooking);
          }  else  {
            _tmpLook = null;
          }
          final Offer _tmpOffer;
          // Offer follows the same single-column rule as Look: it is null exactly when
          // profileofferoffering is NULL.
          if (! _cursor.isNull(_cursorIndexOfProfileofferoffering)) {
            final List<String> _tmpOffering;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfProfileofferoffering)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfProfileofferoffering);
            }
            _tmpOffering =  StringConverter.toStringList(_tmp_17);
            _tmpOffer = new Offer(_tmpOffering);
          }  else  {
            _tmpOffer = null;
          }
          // Positional arguments again differ from the read order: Look and Offer go ninth and
          // tenth, before productTour, and memGrpsMeta goes last.
          _tmpProfile = new Profile(_tmpIntrests,_tmpExhibitorId,_tmpHostId,_tmpOnboardingDone,_tmpGroups,_tmpTimeZone,_tmpIndustry,_tmpLanguage,_tmpLook,_tmpOffer,_tmpProductTour_1,_tmpAccessType,_tmpTimeFormat,_tmpId_2,_tmpAppLanguage,_tmpSpeakerId,_tmpQrCodeHash,_tmpMemGrpsMeta);
        }  else  {
          _tmpProfile = null;
        }
        final PartnerDetails _tmpPartnerDetails;
        // All seven PartnerDetails columns are tested; any single non-NULL one yields a
        // PartnerDetails with the rest null.
        if (! (_cursor.isNull(_cursorIndexOfPartnerDetailseName) && _cursor.isNull(_cursorIndexOfPartnerDetailsstaticType) && _cursor.isNull(_cursorIndexOfPartnerDetailseProfileImg) && _cursor.isNull(_cursorIndexOfPartnerDetailseId) && _cursor.isNull(_cursorIndexOfPartnerDetailsisManageProfile) && _cursor.isNull(_cursorIndexOfPartnerDetailsisPremium) && _cursor.isNull(_cursorIndexOfPartnerDetailsisShowAnalytics))) {
          final String _tmpEName;
          if (_cursor.isNull(_cursorIndexOfPartnerDetailseName)) {
            _tmpEName = null;
          } else {
            _tmpEName = _cursor.getString(_cursorIndexOfPartnerDetailseName);
          }
          // partnerDetailsstaticType is a separate column from the top-level staticType read
          // earlier.
          final String _tmpStaticType_1;
          if (_cursor.isNull(_cursorIndexOfPartnerDetailsstaticType)) {
            _tmpStaticType_1 = null;
          } else {
            _tmpStaticType_1 = _cursor.getString(_cursorIndexOfPartnerDetailsstaticType);
          }
          final String _tmpEProfileImg;
          if (_cursor.isNull(_cursorIndexOfPartnerDetailseProfileImg)) {
            _tmpEProfileImg = null;
          } else {
            _tmpEProfileImg = _cursor.getString(_cursorIndexOfPartnerDetailseProfileImg);
          }
          final Integer _tmpEId;
          if (_cursor.isNull(_cursorIndexOfPartnerDetailseId)) {
            _tmpEId = null;
          } else {
            _tmpEId = _cursor.getInt(_cursorIndexOfPartnerDetailseId);
          }
          // isManageProfile, isPremium and isShowAnalytics stay nullable Integers; unlike the
          // top-level flags they are not turned into Booleans, so the response holds the stored
          // numbers.
          final Integer _tmpIsManageProfile;
          if (_cursor.isNull(_cursorIndexOfPartnerDetailsisManageProfile)) {
            _tmpIsManageProfile = null;
          } else {
            _tmpIsManageProfile = _cursor.getInt(_cursorIndexOfPartnerDetailsisManageProfile);
          }
          final Integer _tmpIsPremium;
          if (_cursor.isNull(_cursorIndexOfPartnerDetailsisPremium)) {
            _tmpIsPremium = null;
          } else {
            _tmpIsPremium = _cursor.getInt(_cursorIndexOfPartnerDetailsisPremium);
          }
          final Integer _tmpIsShowAnalytics;
          if (_cursor.isNull(_cursorIndexOfPartnerDetailsisShowAnalytics)) {
            _tmpIsShowAnalytics = null;
          } else {
            _tmpIsShowAnalytics = _cursor.getInt(_cursorIndexOfPartnerDetailsisShowAnalytics);
          }
          // Arguments follow PartnerDetails' parameter order, which here matches the read order.
          _tmpPartnerDetails = new PartnerDetails(_tmpEName,_tmpStaticType_1,_tmpEProfileImg,_tmpEId,_tmpIsManageProfile,_tmpIsPremium,_tmpIsShowAnalytics);
        }  else  {
          _tmpPartnerDetails = null;
        }
        final CommunityFunctionality _tmpCommunityFunctionality;
        // All eight CommunityFunctionality columns are read as strings, so their values reach the
        // object as stored text with no Boolean conversion.
        if (! (_cursor.isNull(_cursorIndexOfCommunityFunctionalityvote) && _cursor.isNull(_cursorIndexOfCommunityFunctionalitypost) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityvideo) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityintro) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityagenda) && _cursor.isNull(_cursorIndexOfCommunityFunctionalitypoll) && _cursor.isNull(_cursorIndexOfCommunityFunctionalityphoto) && _cursor.isNull(_cursorIndexOfCommunityFunctionalitycomment))) {
          final String _tmpVote;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityvote)) {
            _tmpVote = null;
          } else {
            _tmpVote = _cursor.getString(_cursorIndexOfCommunityFunctionalityvote);
          }
          final String _tmpPost;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalitypost)) {
            _tmpPost = null;
          } else {
            _tmpPost = _cursor.getString(_cursorIndexOfCommunityFunctionalitypost);
          }
          final String _tmpVideo;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityvideo)) {
            _tmpVideo = null;
          } else {
            _tmpVideo = _cursor.getString(_cursorIndexOfCommunityFunctionalityvideo);
          }
          final String _tmpIntro;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityintro)) {
            _tmpIntro = null;
          } else {
            _tmpIntro = _cursor.getString(_cursorIndexOfCommunityFunctionalityintro);
          }
          final String _tmpAgenda;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityagenda)) {
            _tmpAgenda = null;
          } else {
            _tmpAgenda = _cursor.getString(_cursorIndexOfCommunityFunctionalityagenda);
          }
          final String _tmpPoll;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalitypoll)) {
            _tmpPoll = null;
          } else {
            _tmpPoll = _cursor.getString(_cursorIndexOfCommunityFunctionalitypoll);
          }
          final String _tmpPhoto;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalityphoto)) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfCommunityFunctionalityphoto);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfCommunityFunctionalitycomment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfCommunityFunctionalitycomment);
          }
          // Arguments follow the read order: vote, post, video, intro, agenda, poll, photo,
          // comment.
          _tmpCommunityFunctionality = new CommunityFunctionality(_tmpVote,_tmpPost,_tmpVideo,_tmpIntro,_tmpAgenda,_tmpPoll,_tmpPhoto,_tmpComment);
        }  else  {
          _tmpCommunityFunctionality = null;
        }
        // All 22 arguments are positional, in NavigateCallResponse's order rather than the read
        // order: userData is third, the scheduleReminder Boolean eighth, communityFunctionality
        // thirteenth and the two primitive flags last. Swapping two arguments of the same type
        // would still compile and place values in the wrong fields.
        _result = new NavigateCallResponse(_tmpId,_tmpNavigate,_tmpUserData,_tmpStaticType,_tmpProfile,_tmpHasCommunity,_tmpPartnerDetails,_tmp_Boolean,_tmpProfileScore,_tmpMessaging,_tmpProductTour,_tmpIsScheduleRegister,_tmpCommunityFunctionality,_tmpViewProfile,_tmpUserRole,_tmpMeeting,_tmpShowOnboarding,_tmpMeetingReminder,_tmpIsGeneralSurveyVisible,_tmpIsRegisterByTicketPurchase,_tmpIsChatEnabled,_tmpIsMeetingEnabled);
      } else {
        // No row matched, so null is returned rather than an empty response, and callers must
        // handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the row was read, the result was empty, or a lookup, converter or Gson call
      // threw; any exception still propagates.
      _cursor.close();
    }
  }
}
