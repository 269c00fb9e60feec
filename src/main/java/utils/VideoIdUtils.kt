package utils

import android.content.Context
import android.text.TextUtils
import java.util.regex.Pattern

object VideoIdUtils {

    // Matches the id in v_show/id_<id>.html, player.youku.com/embed/<id> and .../sid/<id>/v.swf links.
    private val YOUKU_ID: Pattern = Pattern.compile("(?:id_|/embed/|/sid/)([A-Za-z0-9=_-]+?)(?:\\.html|[/?#&]|$)")

    /**
     * The Youku video id in a link, or the text itself when it is already a bare id; "" when
     * nothing usable is found.
     */
    @JvmStatic
    fun parseYoukuId(link: String?): String {
        val value = link?.trim().orEmpty()
        if (value.isEmpty()) return ""
        val matcher = YOUKU_ID.matcher(value)
        if (matcher.find()) return matcher.group(1) ?: ""
        return if (value.matches(Regex("[A-Za-z0-9=_-]+"))) value else ""
    }

    /**
     * A page that plays the YouTube video [videoId] through YouTube's IFrame player API. The page
     * reports to its WebView by loading embed: URLs: embed://onReady once the player is ready,
     * embed://state?playback=N (YouTube's player state: 1 playing, 2 paused, 3 buffering, 0 ended)
     * and, every half second, embed://time?duration=D&position=P in seconds. It offers
     * playVideo(), pauseVideo() and seek(seconds) to the WebView's javascript: URLs.
     */
    @JvmStatic
    fun youtubePlayerHtml(context: Context, videoId: String): String {
        val id = TextUtils.htmlEncode(videoId)
        return """<!DOCTYPE html><html><head><meta charset="utf-8"/>
<meta name="viewport" content="width=device-width, initial-scale=1, user-scalable=no"/>
<style>html,body{margin:0;height:100%;background:#000;overflow:hidden}#player{position:absolute;top:0;left:0;width:100%;height:100%}</style>
</head><body><div id="player"></div>
<script src="https://www.youtube.com/iframe_api"></script>
<script>
var player;
function send(url){window.location.href=url;}
function onYouTubeIframeAPIReady(){
  player=new YT.Player('player',{videoId:'$id',width:'100%',height:'100%',
    playerVars:{autoplay:0,controls:0,playsinline:1,rel:0,modestbranding:1,origin:'https://youtube.com'},
    events:{onReady:function(){send('embed://onReady');setInterval(reportTime,500);},
            onStateChange:function(e){send('embed://state?playback='+e.data);},
            onError:function(){send('embed://state?failed=true');}}});
}
function reportTime(){
  if(!player||!player.getDuration)return;
  send('embed://time?duration='+Math.floor(player.getDuration())+'&position='+player.getCurrentTime());
}
function playVideo(){if(player)player.playVideo();}
function pauseVideo(){if(player)player.pauseVideo();}
function seek(s){if(player)player.seekTo(s,true);}
</script></body></html>"""
    }
}
