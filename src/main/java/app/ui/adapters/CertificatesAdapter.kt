/*
 * Binds certificate rows in a RecyclerView from a list of certificate responses, each holding its
 * own list of courses. A row is filled from the course at that same index in each response's list.
 * The metadata flags of the responses decide whether the visibility and download icons appear and
 * get click handlers. Positions past a shorter list find no course in that response.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCertificatesBinding
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.MetaData
import java.text.SimpleDateFormat
import java.util.Date

class CertificatesAdapter(activity: FragmentActivity, context: Context, certificatesResponse: ArrayList<BriefcaseCertificatesResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val certificates: ArrayList<BriefcaseCertificatesResponse> = certificatesResponse
    val activity: Activity = activity
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding  =  ItemCertificatesBinding.inflate(LayoutInflater.from(parent.context))
        return CertificateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which only returns CertificateViewHolder.
        holder as CertificateViewHolder
        // Each response with a course at this position rewrites the same row, so the last such
        // response supplies the visible text.
        for(eachCertificateObject in certificates){
            // A list with no entry at position is skipped for this row.
            val eachCourseDetails =  eachCertificateObject?.list?.getOrNull(position)
            eachCourseDetails?.let {course->
                for(metaData in certificates){
                    MetaData()
                    arrayListOf(course.metaData).map {
                        // it!! requires course.metaData to be non-null; a null there throws.
                        holder.binding.txtCreditEarned.text = it!!.creditEarned.toString()
                        holder.binding.txtTitle.text = it.certiName
                        // A null cDate leaves the date text null, and a value that fails to format
                        // shows the exception's text instead of a date.
                        holder.binding.txtDate.text  = it.cDate?.toLong()?.let { dateMillis ->
                            try {
                                SimpleDateFormat("dd MMMM yyyy").format(Date(dateMillis))
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    }

                    // Every response is checked for the flag, so one "YES" in any response is
                    // enough to show and wire the icon for this row.
                    if(metaData?.showHiddenCertificateToggle.equals("YES", ignoreCase = true)){
                        holder.binding.imCertificateVisible.visibility = View.VISIBLE
                        holder.binding.imCertificateVisible.setOnClickListener {
                            onCertificateViewClick(course, activity)
                        }
                    }
                    if(metaData?.showDownload.equals("YES", ignoreCase = true)){
                        holder.binding.imCertificateDownload.visibility = View.VISIBLE
                        holder.binding.imCertificateDownload.setOnClickListener { downloadPdf(course, activity) }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is taken from the last response in the list
        var count = 0
        for (certificate in certificates) {
            // With lists of sizes 3 and 5 the count is 5, but in the order 5 then 3 it is 3.
            count = certificate?.list?.size ?: 0
        }
        return count
    }

    class CertificateViewHolder(val binding: ItemCertificatesBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val defaultViewType = 0
        }
    }
}
