package U1

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Inflates a screen's layout binding; BaseActivity's constructor takes one.
 */
typealias InflaterFunction = (LayoutInflater) -> ViewBinding
