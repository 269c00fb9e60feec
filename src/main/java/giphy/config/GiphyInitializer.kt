package giphy.config

import android.app.Service
import android.content.Context
import android.view.ContextThemeWrapper
import app.coroutines.CoroutineLauncher
import androidx.core.content.ContextCompat as ColorCompat
import com.google.android.exoplayer2.util.Util as FileUtils
import com.giphy.sdk.core.network.api.GPHApiClient
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.torritra.cxfssummit.R
import giphy.account.AccountPrefs
import giphy.account.AccountPrefsConfig
import giphy.account.AccountPrefsHolder
import giphy.core.GiphyCoreState
import giphy.theme.DarkTheme
import giphy.theme.LightTheme
import giphy.theme.ThemeColors
import java.io.File

object GiphyInitializer {
    var initialized = false
    lateinit var recents: RecentsStore
    var videoCache: SimpleCache? = null
    var cacheDataSourceFactory: CacheDataSource.Factory? = null




    /**
     * Sets up shared state for the whole process. The default cacheSize 104857600 is 100 MiB (100
     * × 1024 × 1024 bytes).
     */
    fun init(context: Context
             , apiKey: String
             , sandbox:Boolean = false
             , cacheSize: Long = 104857600L
             , metadata:HashMap<String,String> = hashMapOf()) {


        CoroutineLauncher.launch(
            ImageUploadCallback(metadata,context)
        )


        // The shared video cache is only created once
        if(videoCache == null) {
            // ExoPlayer rejects a second SimpleCache over the same folder, so the null check above
            // must stay.
            videoCache = SimpleCache(
                File(context.filesDir, "video-cache"),
                LeastRecentlyUsedCacheEvictor(cacheSize),
                StandaloneDatabaseProvider(context)
            )

            val cacheDataSourceFactory = CacheDataSource.Factory()
            cacheDataSourceFactory.setCache(videoCache!!)
            val dataSource: String = FileUtils.getUserAgent(context, "GiphySDK")
            // On a cache miss, data is fetched through this upstream factory, which sends the SDK
            // user agent.
            cacheDataSourceFactory.setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(context, dataSource)
            )
            this.cacheDataSourceFactory = cacheDataSourceFactory
            cacheDataSourceFactory.createDataSource()
        }

        val userAgentHeaders = listOf(
            Pair("X-GIPHY-SDK-VERSION",GiphyCoreState.sdkVersion),
            Pair("X-GIPHY-SDK-NAME",GiphyCoreState.sdkName),
            Pair("X-GIPHY-SDK-PLATFORM", "Android"),
            Pair("X-GIPHY-UI-SDK-IS-EXTENSION", ((if (context is ContextThemeWrapper) context.baseContext else context) is Service).toString()),
            Pair("Accept-Encoding","gzip,br")
        )


        // Each init replaces the whole map, so headers set before are lost. HeaderInterceptor
        // reads this map on every request.
        GiphyCoreState.settings = hashMapOf(*userAgentHeaders.toTypedArray())
        // The holder points at the same map instance, so a change made through either one shows in
        // both.
        AccountPrefsHolder.headers = GiphyCoreState.settings
        AccountPrefsHolder.sharedPreferences = context.applicationContext.getSharedPreferences("ACCOUNT_PREFS", Context.MODE_PRIVATE)
        AccountPrefsHolder.prefs = AccountPrefs(apiKey,sandbox)
        val config = AccountPrefsConfig(apiKey, true, sandbox)
        GiphyCoreState.apiClient = GPHApiClient(apiKey,config)


                // RecentsStore is given the application context, so it does not hold on to the
                // caller's context.
                recents = RecentsStore(context.applicationContext)

                // Both themes are filled on every init, whichever one is active. Colors are
                // resolved against the passed context, so a themed context can change them.
                DarkTheme.channelColor = ColorCompat.getColor(context, R.color.gph_channel_color_dark)
                DarkTheme.handleBarColor = ColorCompat.getColor(context, R.color.gph_handle_bar_dark)
                DarkTheme.backgroundColor = ColorCompat.getColor(context, R.color.gph_background_dark)
                DarkTheme.textColor = ColorCompat.getColor(context, R.color.gph_text_color_dark)
                ColorCompat.getColor(context, R.color.gph_active_text_color_dark)
                DarkTheme.imageColor = ColorCompat.getColor(context, R.color.gph_image_color_dark)
                DarkTheme.activeImageColor =
                    ColorCompat.getColor(context, R.color.gph_active_image_color_dark)
                DarkTheme.searchBarBackgroundColor =
                    ColorCompat.getColor(context, R.color.gph_search_bar_background_dark)
                DarkTheme.searchQueryColor = ColorCompat.getColor(context, R.color.gph_search_query_dark)
                DarkTheme.suggestionBackColor = ColorCompat.getColor(context, R.color.gph_suggestion_back_dark)
                DarkTheme.moreByYouBackColor = ColorCompat.getColor(context, R.color.gph_more_by_you_back_dark)
                DarkTheme.backButtonColor = ColorCompat.getColor(context, R.color.gph_back_button_dark)
                DarkTheme.dialogOverlayColor = ColorCompat.getColor(context, R.color.gph_dialog_overlay_dark)

                LightTheme.channelColor = ColorCompat.getColor(context, R.color.gph_channel_color_light)
                LightTheme.handleBarColor = ColorCompat.getColor(context, R.color.gph_handle_bar_light)
                LightTheme.backgroundColor = ColorCompat.getColor(context, R.color.gph_background_light)
                LightTheme.textColor = ColorCompat.getColor(context, R.color.gph_text_color_light)
                ColorCompat.getColor(context, R.color.gph_active_text_color_light)
                LightTheme.imageColor = ColorCompat.getColor(context, R.color.gph_image_color_light)
                LightTheme.activeImageColor =
                    ColorCompat.getColor(context, R.color.gph_active_image_color_light)
                LightTheme.searchBarBackgroundColor =
                    ColorCompat.getColor(context, R.color.gph_search_bar_background_light)
                LightTheme.searchQueryColor = ColorCompat.getColor(context, R.color.gph_search_query_light)
                LightTheme.suggestionBackColor =
                    ColorCompat.getColor(context, R.color.gph_suggestion_back_light)
                LightTheme.moreByYouBackColor =
                    ColorCompat.getColor(context, R.color.gph_more_by_you_back_light)
                LightTheme.backButtonColor = ColorCompat.getColor(context, R.color.gph_back_button_light)
                LightTheme.dialogOverlayColor =
                    ColorCompat.getColor(context, R.color.gph_dialog_overlay_light)

    }

    /**
     * The default is LightTheme, and init leaves it unchanged.
     */
    var theme: ThemeColors = LightTheme

}
