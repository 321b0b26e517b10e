/*
 * Shows the filter menu as a bottom sheet bound to a FilterSelectorMenuDialogViewModel taken from
 * the activity, so the streaming screen sees each change as it happens. A horizontal list offers
 * six presets, and six labels pick which parameter the seek bar edits. Drags by the user go to
 * setActiveProgress. dialogShown is true while the view exists and false after dismissal. On
 * dismissal, the chosen preset and the parameter values are written to preferences in one batch.
 */
package com.obtarel.pokota.feature.streaming

import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.FilterSelectorBinding
import com.obtarel.pokota.databinding.IconToggleBinding
import com.obtarel.pokota.extention.pref

/** The streaming screen's filter menu: the presets, and the custom preset's parameters. */
class FilterSelectorMenuDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FilterSelectorBinding
    private lateinit var viewModel: FilterSelectorMenuDialogViewModel
    /**
     * Built with FilterType.fromInt for 0 through 5, in that order.
     */
    private val presets = (0..5).map { FilterType.fromInt(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.StreamingBottomSheet_Dialog)
        // Scoped to the activity rather than the fragment, so the state outlives each showing of
        // the sheet.
        viewModel = ViewModelProviders.of(activity!!).get(FilterSelectorMenuDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterSelectorBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // the parameter labels in the binding's order of selectedParamIndex
        listOf(binding.mValueLabel, binding.mMaxLabel, binding.mMidLabel, binding.mLowLabel, binding.mHighLabel, binding.mOffLabel)
                .forEachIndexed { index, label ->
                    label.setOnClickListener { viewModel.selectedParam.value = FilterSelectorMenuDialogViewModel.paramOrder[index] }
                }
        // Progress runs from 0 to 1000.
        binding.mSeekBar.max = 1000
        binding.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code is not passed on.
                if (fromUser) viewModel.setActiveProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.mPresetList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.mPresetList.adapter = PresetAdapter()
        viewModel.dialogShown.value = true
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        viewModel.dialogShown.value = false
        PokotaApplication.instance.pref.edit().also { editor ->
            viewModel.selectedPreset.value?.let { editor.putInt("selected_preset_preference", it.toInt()) }
            // Parameter values go into the same editor, so both are applied together.
            viewModel.saveValue(editor)
        }.apply()
    }

    private inner class PresetAdapter : RecyclerView.Adapter<PresetAdapter.Holder>() {
        override fun getItemCount() = presets.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_selector, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val preset = presets[position]
            holder.binding.iconView.setImageResource(preset.imageResId)
            // Rows are compared by int form, not identity, so a fresh instance still matches.
            holder.binding.setVisible(viewModel.selectedPreset.value?.toInt() == preset.toInt())
            holder.binding.root.setOnClickListener {
                // A new instance built from the preset's int is stored, not the list's own object;
                // every row is then rebound to move the highlight.
                viewModel.selectedPreset.value = FilterType.fromInt(preset.toInt())
                notifyDataSetChanged()
            }
            // Bindings apply now, so a recycled row shows its own state.
            holder.binding.executePendingBindings()
        }

        inner class Holder(val binding: IconToggleBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
