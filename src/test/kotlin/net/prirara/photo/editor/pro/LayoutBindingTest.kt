/*
 * Checks under Robolectric that every listed generated binding class can inflate its layout, and
 * that the packaged sticker assets can be read. The binding test loads each class by its name,
 * calls its static inflate(LayoutInflater) and casts the result to ViewBinding. A name missing
 * from the databinding package fails with ClassNotFoundException. A layout whose ids or view types
 * disagree with its binding throws from inflate. The asset test lists the stickers folder and
 * opens its first entry.
 */
package net.prirara.photo.editor.pro

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each layout is inflated and bound through its binding class, so a layout that drifts from its
 * binding (a missing id, another view type, another root) fails here.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /**
     * Themed with AppTheme so that the theme attributes the layouts refer to resolve as they do in
     * the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Simple class names only; the test adds the package. A layout left out of this list is not
     * checked at all.
     */
    private val bindings = listOf(
        "ActivityAlbumimagesBinding", "ActivityBokehEffectBinding",
        "ActivityColorEffectBlendBinding", "ActivityCreatePhotosBinding",
        "ActivityCropImageBinding", "ActivityCropImageOldBinding", "ActivityEditorBinding",
        "ActivityFaceBinding", "ActivityFacepipBinding", "ActivityFontBinding",
        "ActivityFrameBinding", "ActivityFullScreenImageBinding", "ActivityMainBinding",
        "ActivityMyPhotosBinding", "ActivityPhotoDisplayBinding", "ActivityPicEffectBinding", "ActivityPixelEffectBinding",
        "ActivityShatterEffectBinding", "ActivitySplashBinding", "BackgroundColorRowBinding",
        "BackgroundRowBinding", "ChooseImageDialogBinding", "CreatePhotoItemBinding",
        "DeleteAllDialogBinding", "DeleteDialogBinding", "DialogProgressBinding",
        "ExitDialogBinding", "FontItemBinding", "FragmentFavouriteBinding", "FragmentMainBinding",
        "FragmentMyPhotoBinding", "FragmentPhotoBinding", "FragmentProgressDialogBinding",
        "ItemPhoto1Binding", "LeaveDialogBinding", "LoadingEffectDialogBinding",
        "MoreStickerRowBinding", "NewExitBinding", "OptionDialogBinding", "PagerItemBinding",
        "ProgressDialogLayoutBinding", "RowBitmapBinding", "RowGpuEffectBinding", "RowNameBinding",
        "RowStickerItemBinding", "SaveImageDialogBinding", "ThumbRowBinding"
    )

    @Test
    fun everyLayoutBindsThroughItsBinding() {
        val inflater = LayoutInflater.from(context)
        for (name in bindings) {
            val type = Class.forName("net.prirara.photo.editor.pro.databinding.$name")
            // The one-argument inflate overload is static, so the receiver passed to invoke is
            // null and no parent view is involved.
            val binding = type.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater) as ViewBinding
            // The binding's name is the assertion message, so a failure points straight to its
            // layout.
            assertNotNull(name, binding.root)
        }
    }

    @Test
    fun assetsShipInTheResourceApk() {
        val stickers = context.assets.list("stickers")!!
        // Exactly four sticker files are expected, so adding or removing one changes this count.
        assertEquals(4, stickers.size)
        // Opening the first entry and reading from it shows the asset is really packaged, not only
        // listed.
        context.assets.open("stickers/" + stickers[0]).use { assertNotNull(it.read()) }
    }
}
