/*
 * Converts between stored text columns and model objects, with every method using a fresh Gson
 * instance per call. toJson serializes anything to JSON text. Each reader parses text back into a
 * fixed type, mostly lists and maps of model items, using an anonymous TypeToken subclass so Gson
 * sees the full generic type rather than an erased List or HashMap.
 */
package com.torritra.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.dorteRex.ListItem;
import com.torritra.models.meeting.Meetings;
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

import java.util.HashMap;
import java.util.List;

/**
 * Static converters between stored text columns and model types. Every reader parses its JSON
 * with Gson.
 */
public final class StringConverter
{
    /**
     * The TypeToken targets a plain class here, so it behaves like passing EventAddress.class; a
     * null string returns null.
     */
    public static EventAddress toEventAddress(String type)
    {
        return (EventAddress) new Gson().fromJson(type, new TypeToken<EventAddress>()
        {
        }.getType());
    }

    /**
     * A null argument yields the text null, not Java null, so a column written from a missing
     * value holds that text.
     */
    public static String toJson(Object movesList)
    {
        return new Gson().toJson(movesList);
    }

    public static List<String> toStringList(String type)
    {
        // The anonymous subclass keeps List<String> at runtime; the raw List cast is unchecked, so
        // element types are whatever Gson built.
        return (List) new Gson().fromJson(type, new TypeToken<List<String>>()
        {
        }.getType());
    }

    /**
     * Each list reader follows the same pattern and differs only in the element type passed to the
     * TypeToken.
     */
    public static List<CommunityBannerItem> toCommunityBannerList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<CommunityBannerItem>>()
        {
        }.getType()));
    }

    public static List<CommunitySettingItem> toCommunitySettingList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<CommunitySettingItem>>()
        {
        }.getType()));
    }

    public static List<EventDataItem> toEventDataList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<EventDataItem>>()
        {
        }.getType()));
    }

    public static List<FeaturesItem> toFeaturesList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<FeaturesItem>>()
        {
        }.getType()));
    }

    public static List<Language> toLanguageList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<Language>>()
        {
        }.getType()));
    }

    public static List<MemGrpsMeta> toMemGrpsMetaList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<MemGrpsMeta>>()
        {
        }.getType()));
    }

    public static List<MemberGroupItem> toMemberGroupList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<MemberGroupItem>>()
        {
        }.getType()));
    }

    public static List<MobileTabItem> toMobileTabList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<MobileTabItem>>()
        {
        }.getType()));
    }

    public static List<SponsorAdsMain> toSponsorAdsList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<SponsorAdsMain>>()
        {
        }.getType()));
    }

    public static List<UserConsentItem> toUserConsentList(String type)
    {
        return (List) (new Gson().fromJson(type, new TypeToken<List<UserConsentItem>>()
        {
        }.getType()));
    }

    public static HashMap<String, Integer> toIntegerMap(String type)
    {
        // The TypeToken makes values Integer; with a bare HashMap, Gson would read JSON numbers as
        // Double instead.
        return (HashMap) (new Gson().fromJson(type, new TypeToken<HashMap<String, Integer>>()
        {
        }.getType()));
    }

    public static HashMap<String, List<ViewProfileItem>> toViewProfileMap(String type)
    {
        // The nested type parameter makes Gson build ViewProfileItem objects inside each list, not
        // generic maps.
        return (HashMap) (new Gson().fromJson(type, new TypeToken<HashMap<String, List<ViewProfileItem>>>()
        {
        }.getType()));
    }

    public static List<Object> jsonToCategoryList(String type)
    {
        // With Object elements, Gson builds its own types: JSON objects become maps, numbers
        // Double, strings String.
        return (List) (new Gson().fromJson(type, new TypeToken<List<Object>>()
        {
        }.getType()));
    }

    public static List<ListItem> jsonToBaseList(String type)
    {
        // ListItem elements are built by Gson from matching JSON field names; unknown fields are
        // ignored.
        return (List) (new Gson().fromJson(type, new TypeToken<List<ListItem>>()
        {
        }.getType()));
    }

    public static Meetings jsonToObject(String type)
    {
        // Meetings is not generic, so its Class object is enough and no TypeToken is needed.
        return new Gson().fromJson(type, Meetings.class);
    }
}
