/*
 * Shows a list of image paths in a RecyclerView, one ImageView per path. onCreateViewHolder builds
 * each ImageView in code rather than inflating a layout. onBindViewHolder passes the position to
 * bindImage, which loads the path at that index with default request options.
 */
package cabin.intro

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.loadImageWithOption
import com.bumptech.glide.request.RequestOptions

internal class CabinImageAdapter(private val data: List<String>): RecyclerView.Adapter<CabinImageAdapter.ImageViewHolder>() {
    private fun bindImage(holder: ImageViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds its holders around an ImageView.
        val imageView = holder.itemView as ImageView
        val imgPath = data[position]
        imageView.loadImageWithOption(imgPath, RequestOptions())
    }

    class ImageViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val instructionView = ImageView(parent.context).apply {
            // Match-parent in both directions makes each image fill its parent.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return ImageViewHolder(instructionView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        bindImage(holder, position)
    }
}
