package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.MemGrpsMeta;
import com.torritra.models.navigate.ViewProfileItem;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.UserConsentItem;

import parsing.StatementBinder;
import serialization.ErrorHandler;

import java.util.HashMap;
import java.util.List;

/**
 * Static converters between stored text columns and model types. Every reader parses its JSON
 * through StatementBinder.fromJson.
 */
public final class StringConverter
{
    public static EventAddress toEventAddress(String type)
    {
        // The anonymous TypeToken subclass keeps the full generic type, such as List<String>,
        // which a class literal would lose to erasure.
        return (EventAddress) StatementBinder.fromJson(type, new TypeToken<EventAddress>()
        {
        }.b);
    }

    public static String toJson(List<String> movesList)
    {
        return ErrorHandler.toJson(movesList);
    }

    public static List<String> toStringList(String type)
    {
        // The cast to a raw List is unchecked. Element types are not verified here, so a mismatch
        // only shows when an element is read as the declared type.
        return (List) StatementBinder.fromJson(type, new TypeToken<List<String>>()
        {
        }.b);
    }

    public static List<CommunityBannerItem> toCommunityBannerList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<CommunityBannerItem>>()
        {
        }.b));
    }

    public static List<CommunitySettingItem> toCommunitySettingList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<CommunitySettingItem>>()
        {
        }.b));
    }

    public static List<EventDataItem> toEventDataList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<EventDataItem>>()
        {
        }.b));
    }

    public static List<FeaturesItem> toFeaturesList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<FeaturesItem>>()
        {
        }.b));
    }

    public static List<Language> toLanguageList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<Language>>()
        {
        }.b));
    }

    public static List<MemGrpsMeta> toMemGrpsMetaList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<MemGrpsMeta>>()
        {
        }.b));
    }

    public static List<MemberGroupItem> toMemberGroupList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<MemberGroupItem>>()
        {
        }.b));
    }

    public static List<MobileTabItem> toMobileTabList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<MobileTabItem>>()
        {
        }.b));
    }

    public static List<SponsorAdsMain> toSponsorAdsList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<SponsorAdsMain>>()
        {
        }.b));
    }

    public static List<UserConsentItem> toUserConsentList(String type)
    {
        return (List) (StatementBinder.fromJson(type, new TypeToken<List<UserConsentItem>>()
        {
        }.b));
    }

    public static HashMap<String, Integer> toIntegerMap(String type)
    {
        // Same unchecked cast as the list readers. Keys and values are not checked at this point.
        return (HashMap) (StatementBinder.fromJson(type, new TypeToken<HashMap<String, Integer>>()
        {
        }.b));
    }

    public static HashMap<String, List<ViewProfileItem>> toViewProfileMap(String type)
    {
        return (HashMap) (StatementBinder.fromJson(type, new TypeToken<HashMap<String, List<ViewProfileItem>>>()
        {
        }.b));
    }
}
