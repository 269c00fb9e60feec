/*
 * Binds a list of AnalyticsItem records to engagement rows in a RecyclerView and filters them by
 * first name. The constructor list is kept as items. filteredItems is the list actually shown, and
 * it starts as that same list. onBindViewHolder reads filteredItems at the row position to fill
 * the name, designation, avatar, hybrid icon, action count and a COLD, HOT or WARM status badge,
 * with the name, designation and avatar depending on consent. The filter from getFilter scans
 * items, and publishResults swaps filteredItems and redraws every row, so the count and each bound
 * row follow the latest query.
 */
package app.engage

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import com.torritra.hdscomponents.util.HelperFunctionality
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemExhibitorCentralEngageUserBinding
import app.datetime.MessageHelper
import app.feed.listeners.PopupActionListener
import com.torritra.cxfssummit.R
import com.torritra.di.Store
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.utils.GlideHelper
import java.util.ArrayList
import java.util.Locale

class EngageUserAdapter(activity: FragmentActivity, context: Context, items: ArrayList<AnalyticsItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
  Filterable {
  /**
   * Source list that every filter pass scans; filtering never changes it.
   */
  var items: ArrayList<AnalyticsItem>? = items
  /**
   * List shown on screen; begins as the same object as items, or a new empty list when items is
   * null, and publishResults replaces it wholesale.
   */
  var filteredItems: ArrayList<AnalyticsItem>? = items ?: ArrayList()
  private val context: Context= context
  private val activity : Activity = activity

  /**
   * Counts displayed rows; zero while filteredItems is null.
   */
  override fun getItemCount(): Int = if (filteredItems != null) filteredItems!!.size else 0

  /**
   * Create ViewHolder
   *
   * @param parent view group
   * @param viewType view type
   * @return ViewHolder
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Each row gets a freshly inflated binding kept in ViewHolder, which onBindViewHolder casts
    // back to reach the views.
    return ViewHolder(
        ItemExhibitorCentralEngageUserBinding.inflate(LayoutInflater.from(parent.context))
    )
  }

  /**
   * Bind View holder data
   *
   * @param holder ViewHolder
   * @param position position used for data accessing from records array
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
    val viewHolder = holder as ViewHolder
    val binding = viewHolder.binding

    // Hybrid marker: engTyp 2 shows the on-site icon, any other non-null value shows the virtual
    // icon, and a null engTyp or a non-hybrid context hides the marker.
    if (MessageHelper.isHybrid(context)){
      if (filteredItems?.get(position)?.engTyp != null){
        binding?.hybridView?.visibility = View.VISIBLE
        if (filteredItems?.get(position)?.engTyp == 2){
          binding?.hybridIcon?.setImageResource(R.drawable.ic_hybrid_on_site)
        }else{
          binding?.hybridIcon?.setImageResource(R.drawable.ic_hybrid_virtual)
        }
      }else{
        binding?.hybridView?.visibility = View.GONE
      }
    }else{
      binding?.hybridView?.visibility = View.GONE
    }

    // Each row's click goes to a PopupActionListener given this adapter, the row position and its
    // holder.
    holder.itemView.setOnClickListener(PopupActionListener(this, position,viewHolder, 6))

    // Recycled holders may carry state from an earlier row, so these visibilities are reset on
    // every bind.
    viewHolder.binding?.actionContainer?.visibility = View.VISIBLE
    viewHolder.binding?.statusView?.visibility = View.VISIBLE
    viewHolder.binding?.secondaryView?.visibility = View.GONE

    // Name and designation are set only when the row has a user; consent counts as given only for
    // a case-insensitive YES, so yes or Yes also pass.
    if (filteredItems?.get(position) != null && filteredItems?.get(position)?.user != null){
      if (filteredItems?.get(position)?.isConsentOpted != null && filteredItems?.get(position)?.isConsentOpted.equals("YES",true)){
        val firstName = filteredItems?.get(position)?.user?.firstName
        val lastName = filteredItems?.get(position)?.user?.lastName
        // The full name is written only when both parts are non-empty, joined by one space.
        if (firstName != null && lastName != null){
          if (firstName.isNotEmpty() && lastName.isNotEmpty()){
            viewHolder.binding?.nameView?.text = firstName.plus(" ").plus(lastName)
          }
        }
      }else{
        // Without consent the name is masked with a fixed placeholder instead of the user's name.
        viewHolder.binding?.nameView?.text = "xxxx xxxx"
      }
      if (filteredItems?.get(position)?.isConsentOpted != null && filteredItems?.get(position)?.isConsentOpted.equals("YES",true)){
        val designation = filteredItems?.get(position)?.user?.designation
        if (designation != null && designation.isNotEmpty()){
          viewHolder.binding?.designationView?.text = designation
        }
        // Example: designation Lead with an organisation name gives Lead, a space, the AT string,
        // a space and the organisation; an empty organisation leaves just Lead, and an empty
        // designation writes nothing here.
        if (designation != null && designation.isNotEmpty()){
          val company = filteredItems?.get(position)?.user?.organisationName
          if (company != null && company.isNotEmpty()){
            viewHolder.binding?.designationView?.text = designation.plus(" ").plus(context.resources.getString(R.string.AT)).plus(" ").plus(company)
          }else{
            viewHolder.binding?.designationView?.text = designation
          }
        }
        // Consenting rows clear the red badge background and padding that the declined branch
        // adds, since a reused view may still carry them.
        viewHolder.binding?.designationView?.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
        viewHolder.binding?.designationView?.background = null
        viewHolder.binding?.designationView?.setPadding(0, 0, 0, 0)
      }else{
        // Declined rows show the consent-declined label as a red badge with padding in place of a
        // designation.
        viewHolder.binding?.designationView?.text = context.resources.getString(R.string.CONSENT_DECLINED)
        viewHolder.binding?.designationView?.setTextColor(HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED)))
        val strokeColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED_5))
        val fillColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED_5))
        viewHolder.binding?.designationView?.background = HelperFunctionality.createBackground(strokeColor, fillColor, 0, context.resources.getDimension(R.dimen._3sdp), 0)
        viewHolder.binding?.designationView?.setPadding(15, 5, 15, 5)
      }
    }

    // Raw status text set here is replaced below by the when block, which writes a label in every
    // case.
    if (filteredItems?.get(position)?.status != null && filteredItems?.get(position)?.status.orEmpty().isNotEmpty()){
      viewHolder.binding?.statusView?.text = filteredItems?.get(position)?.status
    }

    // The count appears only when actionCount is non-null; a value of 3 is shown as the text 3.
    if (filteredItems?.get(position)?.actionCount != null){
      viewHolder.binding?.actionCountView?.text = filteredItems?.get(position)?.actionCount.toString()
    }

    // A null consent value shows initials only here. As in the name block above, null counts as
    // not opted.
    if (!filteredItems?.get(position)?.isConsentOpted.equals("YES",true)){
      // Only initials from the first name are passed, with a null image URL in place of a picture
      // path.
      val shortName = MessageHelper.getInitials(filteredItems?.get(position)?.user?.firstName.orEmpty())
      GlideHelper.loadProfileImage(viewHolder.binding!!.avatarView,viewHolder.binding!!.avatarView.context,null,shortName)
    }else{
      var shortName = ""
      // Initials stay empty when the first name is missing or empty.
      if (filteredItems?.get(position)?.user?.firstName != null && filteredItems?.get(position)?.user?.firstName.orEmpty().isNotEmpty()){
        shortName = MessageHelper.getInitials(filteredItems?.get(position)?.user?.firstName.orEmpty())
      }
      var avatarUrl = ""

      if (filteredItems?.get(position)?.user?.profilePictures != null){
        val image = filteredItems?.get(position)?.user?.profilePictures
        if (!image?.orignal.isNullOrEmpty()){
          // Example: a stored picture name a.jpg gives imageBaseUrl followed by profile/a.jpg;
          // with no picture the URL stays empty.
          avatarUrl = Store.imageBaseUrl.plus("profile/").plus(image?.orignal)
        }
      }

      GlideHelper.loadProfileImage(viewHolder.binding!!.avatarView,context,avatarUrl,shortName,viewHolder.binding!!.avatarView,48)
    }

    // This blue badge is built before the when but used only by the COLD branch; the other
    // branches build their own.
    val strokeColour = HDSThemeColorHelper.getColor(context,context.getString(R.string.SEMANTIC_INFO_BLUE_5))
    val fillColor = HDSThemeColorHelper.getColor(context,context.getString(R.string.SEMANTIC_INFO_BLUE))
    val bg = HelperFunctionality.createBackground(strokeColour, fillColor, 1, context.resources.getDimension(R.dimen._4sdp), 0)

    // Matching is exact and case-sensitive: only COLD and HOT get their own badges, and any other
    // value, null included, is shown as WARM in yellow.
    when (filteredItems?.get(position)?.status) {
      "COLD" -> {
        viewHolder.binding?.statusView?.text = context.getString(R.string.COLD)
        viewHolder.binding?.statusView?.setTextColor(
            HDSThemeColorHelper.getColor(
                context,
                context.getString(R.string.SEMANTIC_INFO_BLUE)
            )
        )
        viewHolder.binding?.statusView?.background = bg
      }
      "HOT" -> {
        viewHolder.binding?.statusView?.text = context.getString(R.string.HOT)
        viewHolder.binding?.statusView?.setTextColor(
            HDSThemeColorHelper.getColor(
                context,
                context.getString(R.string.SEMANTIC_ERROR_RED)
            )
        )
        val strokeColour = HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED_5))
        val fillColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_ERROR_RED))
        viewHolder.binding?.statusView?.background = HelperFunctionality.createBackground(strokeColour, fillColor, 1, context.resources.getDimension(R.dimen._4sdp), 0)
      }
      else -> {
        viewHolder.binding?.statusView?.text = context.getString(R.string.WARM)
        viewHolder.binding?.statusView?.setTextColor(
            HDSThemeColorHelper.getColor(
                context,
                context.getString(R.string.SEMANTIC_WARNING_YELLOW)
            )
        )
        val strokeColour = HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_WARNING_YELLOW_5))
        val fillColor = HDSThemeColorHelper.getColor(context, context.getString(R.string.SEMANTIC_WARNING_YELLOW))
        viewHolder.binding?.statusView?.background = HelperFunctionality.createBackground(strokeColour, fillColor, 1, context.resources.getDimension(R.dimen._4sdp), 0)
      }
    }

    if (filteredItems != null){
      // The last row hides its divider: with 5 rows, position 4 has none and positions 0 to 3 show
      // one.
      if (position == filteredItems?.size!! -1){
        viewHolder.binding?.dividerView?.visibility = View.GONE
      } else {
        viewHolder.binding?.dividerView?.visibility = View.VISIBLE
      }
    }
  }

  /** Custom view holder for views preparation */
  inner class ViewHolder(binding: ItemExhibitorCentralEngageUserBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Binding created in onCreateViewHolder and read back on every bind.
     */
    var binding: ItemExhibitorCentralEngageUserBinding? = binding
  }

  override fun getFilter(): Filter {
    // A new UserFilter is made on each call; every one of them writes to the same filteredItems.
    return UserFilter()
  }

  inner class UserFilter() : Filter() {
    /**
     * Android's Filter runs this on a worker thread and hands the result to publishResults on the
     * UI thread.
     */
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
      val result: ArrayList<AnalyticsItem>?
      val filterString = charSequence.toString()
      // An empty query returns the source list itself, restoring every row.
      if (filterString.isEmpty()) {
        result = items
      } else {
        result = ArrayList()
        // Matching scans items, not filteredItems, so each query starts from the full list rather
        // than narrowing the previous result.
        var size = if (items != null) items?.size!! else 0

        for (i in 0 until size) {
          val user = items?.get(i)

          val firstName = user?.user?.firstName.orEmpty()
          // Case-insensitive substring test on first name only, lowercased with Locale.ROOT: the
          // query an keeps Anna and Dan, but not a user whose last name alone contains an.
          if (firstName.lowercase(Locale.ROOT).contains(
                  filterString.lowercase(Locale.ROOT),
                  false
              )
          ) {
            user?.let { result.add(it) }
          }
        }
      }

      val filteredResult = FilterResults()
      filteredResult.values = result
      return filteredResult
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
      // Replaces the shown list and redraws all rows; after an empty query this is again the very
      // list held in items.
      filteredItems = filterResults?.values as ArrayList<AnalyticsItem>
      notifyDataSetChanged()
    }
  }
}
