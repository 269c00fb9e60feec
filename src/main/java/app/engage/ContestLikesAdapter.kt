package app.engage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContestLikeVideoItemBinding
import app.datetime.MessageHelper
import app.dialog.ConfirmDialogListener
import com.torritra.cxfssummit.R
import com.torritra.models.dorteRex.ProductVideoModel

/**
 * The videos of a contest entry's likes, one row per video with its link. The delete button asks
 * for confirmation, then removes the row.
 */
class ContestLikesAdapter(
    @JvmField val context: Context,
    @JvmField val likes: ArrayList<ProductVideoModel>,
) : RecyclerView.Adapter<ContestLikesAdapter.VideoViewHolder>() {

    class VideoViewHolder(val binding: ContestLikeVideoItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun getItemCount(): Int = likes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(ContestLikeVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val binding = holder.binding!!
        binding.videoLink.text = likes[position].getYoutube_link().orEmpty()
        binding.deleteButton.setOnClickListener {
            val activity = context as? FragmentActivity ?: return@setOnClickListener
            MessageHelper.showConfirmDialog(
                activity,
                context.getString(R.string.DELETE_CONFIRMATION),
                context.getString(R.string.SUB_HEADING_DELETE_CONFIRMATION),
                context.getString(R.string.DELETE),
                context.getString(R.string.CANCEL),
                object : ConfirmDialogListener {
                    override fun onConfirm() {
                        val index = holder.bindingAdapterPosition
                        if (index != RecyclerView.NO_POSITION && index < likes.size) {
                            likes.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    }

                    override fun onCancel() {}
                }
            )
        }
    }
}
