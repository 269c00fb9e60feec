package app.exhibitor

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorProductFileItemBinding
import app.databinding.ExhibitorProductFilesBinding
import app.datetime.FileUtils
import app.events.BaseFragment
import app.upload.ProgressCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import java.io.File

/**
 * The exhibitor's files (brochures), starting from those in the "EXHIBITOR_DATA" argument: each
 * file with its upload's progress, a button that picks and uploads another, and save, which sends
 * the list. ExhibitorResponseObserver takes the reply.
 */
class ProductFilesFragment : BaseFragment() {

    lateinit var binding: ExhibitorProductFilesBinding

    val viewModel: ExhibitorCentralViewModel by viewModels<ExhibitorCentralViewModel>()

    /** The files: each one's stored name (filename) once uploaded, its own name, and its progress. */
    val productFiles: ArrayList<ProductFilesModel> = ArrayList()

    var filesAdapter: RecyclerView.Adapter<*>? = null

    /** The stored and the original name of the file being uploaded. */
    var fileName: String = ""
    var realFileName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExhibitorProductFilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filesAdapter = FilesAdapter(productFiles) { removeFile(it) }
        binding.filesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.filesRecyclerView.adapter = filesAdapter
        binding.btnAddFile.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            @Suppress("DEPRECATION")
            startActivityForResult(intent, PICK_FILE_REQUEST)
        }
        binding.btnSave.setOnClickListener { save(false, -1) }
        productFiles.clear()
        arguments?.getString("EXHIBITOR_DATA")?.let { Gson().fromJson(it, ExhibitorResponse::class.java) }
            ?.multipleFile?.takeIf { it.isNotBlank() }?.let { json ->
                val type = object : TypeToken<List<MultipleFileItemDetail?>>() {}.type
                runCatching { Gson().fromJson<List<MultipleFileItemDetail?>>(json, type) }.getOrNull()
                    ?.filterNotNull()?.forEach { productFiles.add(ProductFilesModel(it.filename, it.realFilename, 100)) }
            }
        refreshFileList(0, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_FILE_REQUEST) return
        val uri = data?.data ?: return
        val path = FileUtils.getPath(requireContext(), uri) ?: return
        val file = File(path)
        realFileName = file.name
        fileName = ""
        productFiles.add(ProductFilesModel(real_filename = realFileName, progress = 0))
        refreshFileList(productFiles.size - 1, false)
        binding.btnSave.isEnabled = false
        val progress = object : ProgressCallback {
            override fun onProgress(progress: Int) {
                activity?.runOnUiThread {
                    productFiles.lastOrNull()?.progress = progress
                    filesAdapter?.notifyItemChanged(productFiles.size - 1)
                }
            }
        }
        (requireActivity() as ExhibitorCentralActivity).uploadFile(
            file, requireContext().contentResolver.getType(uri) ?: "application/octet-stream",
            MediaUploadType.BROCHURE.toString(), progress, ProductFileUploadListener(this), true
        )
    }

    /** Shows the list again; save is on once every file is uploaded. */
    fun refreshFileList(position: Int, removed: Boolean) {
        if (removed) filesAdapter?.notifyItemRemoved(position) else filesAdapter?.notifyDataSetChanged()
        binding.btnSave.isEnabled = productFiles.all { !it.filename.isNullOrEmpty() }
    }

    /** Drops a file and saves the list without it. */
    private fun removeFile(position: Int) {
        if (position !in productFiles.indices) return
        productFiles.removeAt(position)
        save(true, position)
    }

    /** Sends the files; with refresh the screen stays, else it returns to exhibitor central. */
    private fun save(refresh: Boolean, position: Int) {
        binding.btnSave.isEnabled = false
        val request = ExhibitorListRequest()
        request.type = FILES_TYPE
        request.input = Gson().toJson(productFiles.map { mapOf("filename" to it.filename, "real_filename" to it.real_filename) })
        viewModel.secondResult.removeObservers(viewLifecycleOwner)
        viewModel.secondResult.observe(viewLifecycleOwner, ExhibitorResponseObserver(this, refresh, position))
        viewModel.updateProduct(Request(Payload(request)))
    }

    /** One row a file: its name, its upload's progress, and remove. */
    class FilesAdapter(
        private val items: List<ProductFilesModel>,
        private val onRemove: (Int) -> Unit
    ) : RecyclerView.Adapter<FilesAdapter.ViewHolder>() {

        class ViewHolder(val binding: ExhibitorProductFileItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ExhibitorProductFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.tvFileName.text = item.real_filename ?: item.filename
            val uploaded = !item.filename.isNullOrEmpty()
            holder.binding.fileProgress.progress = if (uploaded) 100 else item.progress ?: 0
            holder.binding.fileProgress.visibility = if (uploaded) View.GONE else View.VISIBLE
            holder.binding.ivRemoveFile.setOnClickListener { onRemove(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val PICK_FILE_REQUEST = 0x3F8
        const val FILES_TYPE = "PRODUCT_FILES"
    }
}
