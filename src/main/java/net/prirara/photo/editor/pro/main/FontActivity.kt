/*
 * Lets the user type text, pick a font from a horizontal list and a color from a dialog, then
 * turns that text into an image handed back as a sticker. initView builds the font list and
 * adapter, and initListener wires font taps and the keyboard Done key. onFontClicked handles the
 * color, close and done buttons. On done, the text, color and typeface currently on et_text are
 * drawn into a bitmap, wrapped as a DrawableSticker and stored in app.textDrawable, and the
 * activity finishes with Const.ADD_FONT_TEXT_DATA_CODE. Share.FONT_EFFECT and Share.COLOR carry
 * the chosen font and color as shared state.
 */
package net.prirara.photo.editor.pro.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import kotlinx.android.synthetic.main.activity_font.*
import net.prirara.adslibrary.banner.AdBannerView
import net.prirara.adslibrary.natives.AdNativeView
import net.prirara.photo.editor.pro.R
import net.prirara.photo.editor.pro.adapter.FontAdapter
import net.prirara.photo.editor.pro.base.BaseActivity
import net.prirara.photo.editor.pro.model.FontModel
import net.prirara.photo.editor.pro.normal.boken.StickerView.DrawableSticker
import net.prirara.photo.editor.pro.normal.boken.share.Share
import net.prirara.photo.editor.pro.utils.Const
import net.prirara.photo.editor.pro.utils.app
import net.prirara.photo.editor.pro.utils.fonts
import net.prirara.photo.editor.pro.utils.globalLayoutInflater
import java.util.Locale

class FontActivity : BaseActivity(R.layout.activity_font) {

    private val fontList = ArrayList<FontModel>()
    private var fontAdapter: FontAdapter? = null

    override fun initView() {
        adnative.autoChange()
        adbanner.autoChange()

        // One FontModel is made per name in fonts, keeping that order.
        for (font in fonts) {
            val model = FontModel()
            model.font_name = font
            fontList.add(model)
        }
        // The final true reverses the layout, so the first font sits at the right end of the row.
        rv_font.layoutManager = LinearLayoutManager(this,
            RecyclerView.HORIZONTAL, true)
        fontAdapter = FontAdapter(this)
        rv_font.adapter = fontAdapter
        fontAdapter?.setItems(fontList)
    }

    override fun initListener() {

        // The listener is attached only if fontAdapter is not null, so initView must already have
        // created the adapter.
        fontAdapter?.setOnItemClickListener { item ->
            Share.FONT_EFFECT = item.font_name.toLowerCase(Locale.ROOT)
            // The lowercased font name plus ".ttf" must match a file in assets; a name "Serif"
            // loads "serif.ttf".
            et_text.typeface = Typeface.createFromAsset(assets, item.font_name.toLowerCase(Locale.ROOT) + ".ttf")
        }
        et_text.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm: InputMethodManager = getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false leaves the Done action to the editor's default handling after the
            // keyboard is hidden.
            false
        })
    }

    fun onFontClicked (view : View){
        if(view == iv_color) {
            ColorPickerDialog.Builder(this).apply {
                setTitle("Color Picker")
                setPositiveButton("Confirm",
                    object : ColorEnvelopeListener {
                        override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                            // The picker's hexCode has no leading "#", so one is added before
                            // parseColor; a null envelope throws here.
                            et_text.setTextColor(Color.parseColor("#" + envelope!!.hexCode))
                            Share.COLOR = Color.parseColor("#" + envelope.hexCode)
                        }
                    })
                show()
            }
        }else if(view == iv_close){
            onBackPressed()
        }else if(view == iv_done){
            // Empty text is refused with a toast, and no sticker or result is produced.
            if (et_text.text.toString().isEmpty()) {
                toast(getString(R.string.text_null))
                return
            }
            val textToSet = et_text.text.toString()
            val currentTextColor = et_text.currentTextColor
            val currentTypeface = et_text.typeface

            val bitmap = createBitmapFromLayoutWithText(textToSet, currentTextColor, currentTypeface)
            val drawable = BitmapDrawable(resources, bitmap)
            val sticker = DrawableSticker(drawable)

            // A COLOR of 0 counts as "never picked" and falls back to colorPrimary, even though 0
            // is also fully transparent black.
            if (Share.COLOR == 0) {
                Share.COLOR = resources.getColor(R.color.colorPrimary)
            }
            app.textDrawable = sticker
            // This FONT_FLAG belongs to a different Share class from the one imported above.
            net.prirara.photo.editor.pro.share.Share.FONT_FLAG = true
            setResult(Const.ADD_FONT_TEXT_DATA_CODE)
            finish()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }

    /**
     * Splits text into lines of 40 characters before drawing. For 95 characters: i=0 sets 0..40,
     * i=40 (not past 55) appends 40..80, i=80 appends 80..95, and i=120 ends the loop. Text under
     * 40 characters is set once, unchanged.
     */
    private fun createBitmapFromLayoutWithText(
        text: String,
        col: Int,
        face: Typeface
    ): Bitmap {
        // Inflate your layout

        val myView = globalLayoutInflater.inflate(R.layout.row_bitmap, null)
        val tvCustom = myView.findViewById<TextView>(R.id.tv_custom_text1)
        // Wrap the text into lines of 40 characters
        var i = 0
        while (i < text.length) {
            if (text.length >= 40) {
                if (i <= text.length - 40) {
                    if (i == 0) {
                        tvCustom.text = text.substring(0, 40)
                    } else {
                        tvCustom.append("\n")
                        tvCustom.append(text.substring(i, i + 40))
                    }
                } else {
                    tvCustom.append("\n")
                    tvCustom.append(text.substring(i, text.length))
                }
            } else {
                tvCustom.text = text
            }
            i += 40
        }
        tvCustom.setTextColor(col)
        tvCustom.typeface = face
        myView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // UNSPECIFIED specs let the view take its natural size. layout must then run before draw,
        // and the bitmap is sized to exactly that measured area.
        myView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Explicitly measure child views and position them
        myView.layout(0, 0, myView.measuredWidth, myView.measuredHeight)
        val bitmap = Bitmap.createBitmap(myView.measuredWidth, myView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        myView.draw(canvas)
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both ad views are released when the activity is destroyed.
        adnative.destroyAds()
        adbanner.destroyAds()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After finishing, the same slide animation as the done button is played.
        finish()
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

}
