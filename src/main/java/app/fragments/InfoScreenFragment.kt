/*
 * Shows one page built from a FragmentsModel entry: its icon, title and subtitle, plus one of two
 * panels chosen by the page's position. newInstance puts the position and that position's model
 * into the arguments, onCreate reads them back, and onViewCreated binds them to the DetailBinding
 * views.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DetailBinding
import app.models.FragmentsModel
import app.utils.fragmentsModelKey
import app.utils.positionKey

class InfoScreenFragment : Fragment() {
    private lateinit var binding: DetailBinding
     private var position = 0
     /**
      * Only set when arguments exist, so the fragment must be built through newInstance before its
      * view is created.
      */
     private lateinit var fragmentsModel: FragmentsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fragmentsModel = it.getSerializable(fragmentsModelKey()) as FragmentsModel
            position = it.getInt(positionKey())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.detailIcon.setImageResource(fragmentsModel.iconRes)
        binding.titleText.text = fragmentsModel.title
        binding.subtitleText.text = fragmentsModel.subtitle

        // The first three pages show the right panel, the rest the left one
        if (position == 0 || position == 1 || position == 2) {
            binding.rightPanel.visibility = View.VISIBLE
            binding.leftPanel.visibility = View.GONE
        } else {
            binding.rightPanel.visibility = View.GONE
            binding.leftPanel.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int,lstInfoScreen : ArrayList<FragmentsModel>): Fragment {
            val fragment = InfoScreenFragment()
            val bundle = Bundle()
            bundle.putInt(positionKey(),position)
            bundle.putSerializable(fragmentsModelKey(), lstInfoScreen[position])
            fragment.arguments = bundle
            return fragment
        }
    }
}
