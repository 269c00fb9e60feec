package zi

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.torritra.cxfssummit.R
import com.torritra.models.dorteRex.ProductVideoModel
import java.util.Locale

/**
 * Asks for a video: its platform (YouTube or Vimeo) and its link, starting from the video given.
 * A valid link goes to listener and closes the dialog.
 */
class ProductVideoDialog(private val productVideo: ProductVideoModel) : DialogFragment() {

    var listener: OnVideoSelectedListener? = null

    /** The system recreates the dialog with this; without its video and listener, it closes (onCreate). */
    constructor() : this(ProductVideoModel())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    interface OnVideoSelectedListener {
        fun onVideoSelected(productEmbedVideo: ProductVideoModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_product_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val link = view.requireViewById<EditText>(R.id.edtVideoLink)
        val vimeo = view.requireViewById<RadioButton>(R.id.rbVimeo)
        link.setText(productVideo.link.orEmpty())
        if (productVideo.type.equals(TYPE_VIMEO, ignoreCase = true)) vimeo.isChecked = true
        view.requireViewById<Button>(R.id.btnVideoDone).setOnClickListener {
            val url = link.text.toString().trim()
            if (!Patterns.WEB_URL.matcher(url.lowercase(Locale.ROOT)).matches()) {
                link.error = getString(R.string.exhibitor_product_link_error)
                return@setOnClickListener
            }
            listener?.onVideoSelected(ProductVideoModel(url, if (vimeo.isChecked) TYPE_VIMEO else TYPE_YOUTUBE))
            dismiss()
        }
    }

    companion object {
        const val TAG = "ProductVideoDialog"
        const val TYPE_YOUTUBE = "YOUTUBE"
        const val TYPE_VIMEO = "VIMEO"
    }
}
