/*
 * Loads an image into an ImageView with Glide, cropped to a circle. The default head portrait
 * shows while loading, on error and for a null model, and the loaded image fades in over 200 ms.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.renvevan.lovetowatch.ltw.R

/**
 * path is Any, so any model Glide accepts, such as a url string, a File or a resource id, can be
 * passed. Because cross-fade is disabled, the image fades in over the placeholder without the
 * placeholder fading out.
 */
object ImageLoader {

    /**
     * 加载图片（圆形裁剪）
     */
    fun loadImage(context: Context, path: Any, imageView: ImageView) {

        /**
         * 设置选项
         */
        val options = RequestOptions()
            .circleCrop()
            // 占位符，开始加载时显示，加载成功时隐藏。
            .placeholder(R.mipmap.ic_default_head_portrait)
            // 异常时显示的图片
            .error(R.mipmap.ic_default_head_portrait)
            // 空url时表现
            .fallback(R.mipmap.ic_default_head_portrait)

        /**
         * 加载动画
         */
        Glide.with(context)
            .load(path)
            .apply(options)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder(200)
                        .setCrossFadeEnabled(false)
                        .build()
                )
            )
            .into(imageView)

    }
}
