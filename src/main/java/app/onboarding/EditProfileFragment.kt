/*
 * Builds a tabbed profile-editing screen. onCreateView must run first because it sets binding,
 * which onViewCreated then fills. onViewCreated always adds the personal info page. It adds the
 * interests, social links and looking-for pages only when their preference flags read true. The
 * list of titled child fragments goes to a TitledFragmentPagerAdapter on the child fragment
 * manager. The tab layout is then linked to the pager, and each tab's content is replaced with a
 * custom text view carrying the same title.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.torritra.cxfssummit.R
import com.torritra.models.FragmentWithTitle
import app.databinding.EditProfileBinding
import app.datetime.AppPreferences
import app.ui.TitledFragmentPagerAdapter
import java.util.ArrayList

class EditProfileFragment : HiltProfileFragment() {
    lateinit var binding: EditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated with a null parent and no attach, so the container passed in is
        // not used.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.fragment_edit_profile, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentList: ArrayList<FragmentWithTitle> = ArrayList()

        fragmentList.add(
            FragmentWithTitle(
                resources.getString(R.string.PERSONAL_INFO),
                PersonalInfoFragment()
            )
        )
        // Comparing with == true hides the tab when the preferences instance is null. A missing
        // key falls back to true, so the tab shows.
        if (AppPreferences.getInstance(requireContext())?.getBoolean(
                "IS_SHOW_INTERESTS_TAB", true
            ) == true
        ) {
            // The interests tab title comes from the stored INTEREST_TAB_NAME, with the INTERESTS
            // resource string as the default when the key is absent.
            fragmentList.add(
                FragmentWithTitle(
                    AppPreferences.getInstance(requireContext())?.getString(
                        "INTEREST_TAB_NAME", resources.getString(R.string.INTERESTS)
                    ).toString(), InterestsFragment()
                )
            )
        }
        if (AppPreferences.getInstance(requireContext())?.getBoolean(
                "IS_SHOW_SOCIAL_LINKS_TAB", true
            ) == true
        ) {
            fragmentList.add(
                FragmentWithTitle(
                    resources.getString(R.string.SOCIAL_LINKS),
                    SocialLinksFragment()
                )
            )
        }
        if (AppPreferences.getInstance(requireContext())?.getBoolean(
                "IS_SHOW_LOOKING_FOR", true
            ) == true
        ) {
            fragmentList.add(
                FragmentWithTitle(
                    resources.getString(R.string.LOOKING_AND_OFFERING),
                    LookingForFragment()
                )
            )
        }

        val adapter = TitledFragmentPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.adapter = adapter
        // Setting the limit to count minus one keeps every page alive. For example, with four tabs
        // the limit is 3, so switching tabs never recreates a child fragment.
        binding.viewPager.offscreenPageLimit = adapter.count - 1


        // setupWithViewPager creates one tab per adapter page, titled from the adapter. This is
        // why getTabAt(i) is expected to be non-null for every index in the loop below.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.adapter?.also {
            for (i in 0..it.count - 1) {

                // Wrapping the width lets each tab size itself to its title rather than sharing
                // the strip equally.
                binding.tabLayout.getTabAt(i)!!.view.layoutParams.width =
                    LinearLayout.LayoutParams.WRAP_CONTENT
                // The title is read before customView is replaced, so it still holds the adapter's
                // page title.
                val title = binding.tabLayout.getTabAt(i)?.text
                // Only the tab_tittle TextView found in the inflated layout becomes the tab's
                // custom view.
                val cv =
                    layoutInflater.inflate(R.layout.tab_custom_textview, null)
                        .findViewById<TextView>(R.id.tab_tittle)!!// simple TextView
                cv.text = title
                binding.tabLayout.getTabAt(i)?.customView = cv

            }
        }

    }
}
