// Stands in for the in-house player library (com.intuit.player.android.reference.assets):
// plain views for the reference asset types text, action, input and collection.
package com.intuit.player.android.reference.assets

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.serialization.Serializable

class ReferenceAssetsPlugin : AndroidPlayerPlugin {
    override fun apply(androidPlayer: AndroidPlayer) {
        androidPlayer.registerAsset(Text::class, "text", ::Text)
        androidPlayer.registerAsset(Action::class, "action", ::Action)
        androidPlayer.registerAsset(Input::class, "input", ::Input)
        androidPlayer.registerAsset(Collection::class, "collection", ::Collection)
    }

    class Text(assetContext: AssetContext) : DecodableAsset<Text.Data>(assetContext, Data.serializer()) {
        @Serializable
        data class Data(val value: String? = null)

        override fun initView(): View = TextView(requireContext())

        override fun View.hydrate() {
            (this as TextView).text = data.value
        }
    }

    class Action(assetContext: AssetContext) : DecodableAsset<Action.Data>(assetContext, Data.serializer()) {
        @Serializable
        data class Data(val label: RenderableAsset? = null, val run: Invokable<Unit>? = null)

        override fun initView(): View = Button(requireContext())

        override fun View.hydrate() {
            (this as Button).text = data.label?.asset?.getString("value")
            setOnClickListener {
                player.commitPendingTransaction()
                data.run?.invoke()
            }
        }
    }

    class Input(assetContext: AssetContext) : DecodableAsset<Input.Data>(assetContext, Data.serializer()) {
        @Serializable
        data class Data(val label: RenderableAsset? = null, val value: String? = null, val set: Invokable<Unit>? = null)

        override fun initView(): View = EditText(requireContext())

        override fun View.hydrate() {
            val field = this as EditText
            field.hint = data.label?.asset?.getString("value")
            field.setText(data.value)
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    player.registerPendingTransaction(asset.id, object : AndroidPlayer.PendingTransaction {
                        override fun commit() {
                            data.set?.invoke(s.toString())
                        }
                    })
                }
            })
        }
    }

    class Collection(assetContext: AssetContext) : DecodableAsset<Collection.Data>(assetContext, Data.serializer()) {
        @Serializable
        data class Data(val label: RenderableAsset? = null, val values: List<RenderableAsset?> = emptyList())

        override fun initView(): View = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

        override fun View.hydrate() {
            val layout = this as LinearLayout
            layout.removeAllViews()
            (listOf(data.label) + data.values).filterNotNull().forEach { child -> layout.addView(render(child)) }
        }
    }
}
