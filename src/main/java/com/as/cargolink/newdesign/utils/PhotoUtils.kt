/*
 * Loads images into ImageViews with Glide and builds satellite static-map URLs for a coordinate.
 * loadYandexPhotos fills the URL template through getYandexUrl and passes it to the first load
 * overload. That overload ignores null or blank URLs, rewrites http to https and can bypass the
 * memory and disk caches. The other overloads load with an error drawable or from a drawable
 * resource. loadBitmapBlocking waits for a Bitmap on the calling thread.
 */
package com.`as`.cargolink.newdesign.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.ExecutionException
import kotlin.jvm.JvmStatic

class PhotoUtils {
    companion object {

        private const val C_YANDEX_URL_REQUEST =
            "https://static-maps.yandex.ru/1.x/?ll=[lat],[lon]&l=sat&z=17&size=[width],[height]&pt=[lat2],[lon2],pm2rdm"

        private const val YANDEX_DEFAULT_WIDTH = 600
        private const val YANDEX_DEFAULT_HEIGHT = 450

        fun loadYandexPhotos(
            mYandexImg: ImageView,
            lat: Double,
            lon: Double
        ) = load(
            mYandexImg,
            getYandexUrl(lat, lon),
            false
        )

        /**
         * Each pair's first slot gets lon and its second gets lat. For example, lat 55.7 and lon
         * 37.6 give ll=37.6,55.7 and pt=37.6,55.7, so the map center and the marker are the same
         * point.
         */
        fun getYandexUrl(lat: Double,
            lon: Double,
            mWidth: Int = YANDEX_DEFAULT_WIDTH,
            mHeight: Int = YANDEX_DEFAULT_HEIGHT): String = C_YANDEX_URL_REQUEST
            .replace("[lat]", "$lon")
            .replace("[lon]", "$lat")
            .replace("[lat2]", "$lon")
            .replace("[lon2]", "$lat")
            .replace("[width]", "$mWidth")
            .replace("[height]", "$mHeight")

        @JvmStatic
        fun load(imageView: ImageView,
            url: String?,
            skipCache: Boolean = false) {

            if (url.isNullOrBlank()) return

            // Glide is bound to the application context, so the request is not tied to an
            // activity's lifecycle.
            val builder = Glide.with(imageView.context.applicationContext)
                .load(url.replace("http://", "https://"))
            if (skipCache) builder
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
            else builder.into(imageView)
        }

        @JvmStatic
        fun load(imageView: ImageView, url: String?, error: Int) {
            if (url.isNullOrBlank()) return

            // Unlike the first URL overload, this one passes http URLs through unchanged and uses
            // default caching.
            Glide.with(imageView.context.applicationContext)
                .load(url)
                .error(error)
                .into(imageView)
        }

        @JvmStatic
        fun load(imageView: ImageView, @DrawableRes drawableId: Int) {
            Glide.with(imageView.context.applicationContext)
                .load(drawableId)
                .into(imageView)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun loadBitmapBlocking(context: Context, url: String?): Bitmap? {
            if (url.isNullOrBlank()) return null

            // submit().get() blocks until Glide finishes, and a failed load surfaces as one of the
            // declared exceptions.
            return Glide.with(context).asBitmap().load(url).submit().get()
        }

        @JvmStatic
        fun invalidate(context: Context, url: String) {
        }
    }
}
