/*
 * Shows an exhibitor's product images either as a list or as an empty-state placeholder, and opens
 * the add-product screen. Each time the fragment becomes the visible menu page, loadProducts waits
 * briefly and asks the view model to load the exhibitor. On the first pass after a view is
 * created, it registers an observer on the exhibitor response. Later passes render from whatever
 * productImages currently holds. The flags dataLoaded and observerRegistered are reset in
 * onViewCreated so that each new view registers its observers again.
 */
package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ExhibitorProductBinding
import app.datetime.MessageHelper
import app.engage.ProductImageAdapter
import app.events.ProductListObserver
import app.feed.listeners.ResponseObserver
import com.torritra.cxfssummit.R
import com.torritra.common.AppFragmentState
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExhibitorProductFragment : InjectedExhibitorProductFragment(), View.OnClickListener {

    private val viewModel: ExhibitorCentralViewModel by viewModels()
    lateinit var binding: ExhibitorProductBinding

    private var productAdapter: ProductImageAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private val emptyJsonList: String = "[[]]"
    var productImages: ArrayList<ProductImagesModel> = ArrayList()
    var exhibitorResponse: ExhibitorResponse = ExhibitorResponse()
    /**
     * Cap checked in onClick against the size of productImages.
     */
    private var maxProductCount: Int = 20

    /**
     * dataLoaded and observerRegistered each guard a one-time observe call per view. They are
     * cleared in onViewCreated because the observers are bound to viewLifecycleOwner, which is
     * replaced when the view is recreated.
     */
    private var dataLoaded = false
    private var observerRegistered = false
    private var pendingRefresh = false
    private var wasMenuVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the returned root is what the fragment hands
        // back as its view.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibitor_central_product_and_service,
            null,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutManager = LinearLayoutManager(requireContext())
        binding.prodServiceList.layoutManager = layoutManager
        binding.llAddProduct.setOnClickListener(this)
        dataLoaded = false
        observerRegistered = false
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Runs on every switch to visible, so the exhibitor is requested again each time the page
        // is shown; becoming hidden launches nothing.
        if (menuVisible) lifecycleScope.launch(Dispatchers.Main) {
            loadProducts()
        }
    }

    private suspend fun loadProducts() {
        // After the 200 ms pause the fragment may have lost its view, so the check returns early
        // rather than touch binding or viewLifecycleOwner.
        delay(200L)
        if (view == null) return
        viewModel.loadExhibitor()
        // The first pass after view creation only attaches the response observer. Later passes
        // skip it and choose between the list and the empty placeholder from productImages alone.
        if (!dataLoaded) {
            dataLoaded = true
            viewModel.exhibitorResponse.observe(
                viewLifecycleOwner,
                ProductListObserver(this, 5)
            )
        } else {
            if (productImages.isNotEmpty()) {
                this@ExhibitorProductFragment.requireActivity().showProductList()
            } else {
                binding.llEmpty.visibility = View.VISIBLE
                binding.prodServiceList.visibility = View.GONE
                binding.ivEcEmpty.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        this@ExhibitorProductFragment.resources,
                        R.drawable.ic_empty_ec_product,
                        this@ExhibitorProductFragment.requireActivity().theme
                    )
                )
            }
        }

        if (!observerRegistered) {
            observerRegistered = true
            // Guarded separately from dataLoaded, so the error observer is added at most once per
            // view even if the response branch changes.
            viewModel.error.observe(viewLifecycleOwner, ResponseObserver(8, this))
        }

    }


    /**
     * Declared as an extension on the activity, so the this passed to the adapter is the activity,
     * while binding and the fields come from the fragment. A new adapter is built on every call.
     */
    fun FragmentActivity.showProductList() {
        binding.llEmpty.visibility = View.GONE
        binding.prodServiceList.visibility = View.VISIBLE
        productAdapter = ProductImageAdapter(
                productImages,
                this,
                exhibitorResponse,
                ProductImageClickHandler(this@ExhibitorProductFragment)
            )
        binding.prodServiceList.adapter = productAdapter

    }


    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.llAddProduct -> {
                // With maxProductCount at 20, a list of 20 items shows the validation message for
                // 3000; a list of 19 goes on to navigation.
                if (productImages.size >= maxProductCount) {
                    MessageHelper.showMessage(
                        requireActivity(),
                        getString(R.string.EC_ADD_PRODUCT_VALIDATION),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else {
                    // The add flag and the whole current list travel together in the bundle to the
                    // add-product destination.
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "EC_IMAGE_ADD",
                        true
                    )
                    bundle.putSerializable(
                        "EC_PRODUCT_ITEM",
                        productImages
                    )
                    (requireActivity() as ExhibitorCentralActivity).fragmentNavigator?.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT,
                        bundle,
                        true
                    )
                }
            }
        }
    }

}
