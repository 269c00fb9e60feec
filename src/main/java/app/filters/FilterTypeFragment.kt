package app.filters

import androidx.fragment.app.Fragment

/**
 * The filter-type screen. The exhibitor filter sheet opened from it is told so by its class name
 * (callerName), and then resets its tabs and counts in place.
 */
class FilterTypeFragment : Fragment()
