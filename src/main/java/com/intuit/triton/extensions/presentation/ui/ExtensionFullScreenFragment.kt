/*
 * Hosts another fragment full screen. newInstance stores the given fragment in a field,
 * onCreateView inflates a data-bound layout, and onViewCreated puts the stored fragment into that
 * layout's content container through the child fragment manager. The container exists only after
 * onCreateView returns.
 */
package com.intuit.triton.extensions.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentExtensionFullScreenBinding

class ExtensionFullScreenFragment : Fragment() {

    private var childFragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_extension_full_screen,
            container,
            false
        )

        val fragmentExtensionFullScreenBinding: FragmentExtensionFullScreenBinding =
            binding as FragmentExtensionFullScreenBinding

        return fragmentExtensionFullScreenBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is held only in memory, not in the arguments. When it is null, as for an
        // instance made with the no-argument constructor, nothing is committed and the container
        // stays empty.
        childFragment?.let {
            childFragmentManager.beginTransaction().replace(R.id.contentContainer, it).commit()
        }
    }

    companion object {
        const val TAG = "ExtensionFullScreenFragment"

        fun newInstance(fragment: Fragment): ExtensionFullScreenFragment {
            val fragmentInstance = ExtensionFullScreenFragment()
            fragmentInstance.childFragment = fragment
            return fragmentInstance
        }
    }
}
