package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.NavigateProfilePictures;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.navigate.UserData;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Room DAO for the navigateCall table. The insertion adapter maps the nested user data, profile,
 * partner details and community settings onto prefixed columns, as NavigateResponseLoader reads
 * them back.
 */
public final class NavigateCallDao implements NavigateDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<NavigateCallResponse> insertionAdapter;

    public final SharedSQLiteStatement deleteAdapter;

    public NavigateCallDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NavigateCallResponse>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `navigateCall` (`id`,`navigate`,`staticType`,`hasCommunity`,`scheduleReminder`,`profileScore`,`messaging`,`productTour`,`isScheduleRegister`,`viewProfile`,`userRole`,`meeting`,`showOnboarding`,`meetingReminder`,`isGeneralSurveyVisible`,`isRegisterByTicketPurchase`,`isChatEnabled`,`isMeetingEnabled`,`userDatacountry`,`userDatafacebookUrl`,`userDatalastName`,`userDatainstagramLink`,`userDatagender`,`userDatacity`,`userDatalinkdinUrl`,`userDataabout`,`userDataorganisationName`,`userDatawhatsappNumber`,`userDatadominantColor`,`userDatafirstName`,`userDatauserId`,`userDataid`,`userDatadesignation`,`userDatastate`,`userDatatwitterUrl`,`userDataprofilePicturesthumb`,`userDataprofilePicturesorignal`,`profileintrests`,`profileexhibitorId`,`profilehost_id`,`profileonboardingDone`,`profilegroups`,`profiletimeZone`,`profileindustry`,`profilelanguage`,`profileproductTour`,`profileaccessType`,`profiletimeFormat`,`profileid`,`profileappLanguage`,`profilespeaker_id`,`profileqrCodeHash`,`profilememGrpsMeta`,`profilelooklookingFor`,`profileofferoffering`,`partnerDetailseName`,`partnerDetailsstaticType`,`partnerDetailseProfileImg`,`partnerDetailseId`,`partnerDetailsisManageProfile`,`partnerDetailsisPremium`,`partnerDetailsisShowAnalytics`,`communityFunctionalityvote`,`communityFunctionalitypost`,`communityFunctionalityvideo`,`communityFunctionalityintro`,`communityFunctionalityagenda`,`communityFunctionalitypoll`,`communityFunctionalityphoto`,`communityFunctionalitycomment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NavigateCallResponse value) {
                // An absent embedded object binds NULL in each of its columns.
                UserData user = value.getUserData() == null ? new UserData() : value.getUserData();
                NavigateProfilePictures pictures = user.getProfilePictures() == null
                        ? new NavigateProfilePictures() : user.getProfilePictures();
                Profile profile = value.getProfile() == null ? new Profile() : value.getProfile();
                PartnerDetails partner =
                        value.getPartnerDetails() == null ? new PartnerDetails() : value.getPartnerDetails();
                CommunityFunctionality community = value.getCommunityFunctionality() == null
                        ? new CommunityFunctionality() : value.getCommunityFunctionality();
                SimpleSQLiteQuery.bind(statement, new Object[] {
                    value.getId(), StringConverter.toJson(value.getNavigate()),
                    value.getStaticType(), value.getHasCommunity(), value.getScheduleReminder(),
                    value.getProfileScore(), StringConverter.toJson(value.getMessaging()),
                    value.getProductTour(), value.isScheduleRegister(),
                    StringConverter.toJson(value.getViewProfile()), value.getUserRole(),
                    StringConverter.toJson(value.getMeeting()), value.getShowOnboarding(),
                    value.getMeetingReminder(), value.isGeneralSurveyVisible(),
                    value.isRegisterByTicketPurchase(), value.isChatEnabled(),
                    value.isMeetingEnabled(), user.getCountry(), user.getFacebookUrl(),
                    user.getLastName(), user.getInstagramLink(), user.getGender(), user.getCity(),
                    user.getLinkdinUrl(), user.getAbout(), user.getOrganisationName(),
                    user.getWhatsappNumber(), user.getDominantColor(), user.getFirstName(),
                    user.getUserId(), user.getId(), user.getDesignation(), user.getState(),
                    user.getTwitterUrl(), pictures.getThumb(), pictures.getOrignal(),
                    value.getProfile() == null ? null : StringConverter.toJson(profile.getIntrests()),
                    profile.getExhibitorId(), profile.getHost_id(), profile.getOnboardingDone(),
                    value.getProfile() == null ? null : StringConverter.toJson(profile.getGroups()),
                    profile.getTimeZone(),
                    value.getProfile() == null ? null : StringConverter.toJson(profile.getIndustry()),
                    profile.getLanguage(), profile.getProductTour(), profile.getAccessType(),
                    profile.getTimeFormat(), profile.getId(), profile.getAppLanguage(),
                    profile.getSpeaker_id(), profile.getQrCodeHash(),
                    value.getProfile() == null ? null : StringConverter.toJson(profile.getMemGrpsMeta()),
                    profile.getLook() == null ? null : StringConverter.toJson(profile.getLook().getLookingFor()),
                    profile.getOffer() == null ? null : StringConverter.toJson(profile.getOffer().getOffering()),
                    partner.getEName(), partner.getStaticType(), partner.getEProfileImg(),
                    partner.getEId(), partner.isManageProfile(), partner.isPremium(),
                    partner.isShowAnalytics(), community.getVote(), community.getPost(),
                    community.getVideo(), community.getIntro(), community.getAgenda(),
                    community.getPoll(), community.getPhoto(), community.getComment()
                });
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM navigateCall";
            }
        };
    }

    @Override
    public final MaybeFromCallable insert(NavigateCallResponse response) {
        return new MaybeFromCallable<>(new NavigateCallInsertCallable(this, response));
    }

    @Override
    public final MaybeFromCallable deleteAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From navigateCall", 0);
        return new MaybeFromCallable<>(new NavigateResponseLoader(this, statement));
    }

    @Override
    public final SingleFromCallable getAll() {
        return new SingleFromCallable<>(new NavigateCallDeleteCallable(this));
    }
}
