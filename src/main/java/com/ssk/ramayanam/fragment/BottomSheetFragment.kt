/*
 * A bottom sheet dialog whose content is the bottom_sheet layout.
 */
package com.ssk.ramayanam.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ssk.ramayanam.R

/**
 * The main screen's bottom sheet.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Passes false so the dialog, not the inflater, attaches the view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet, container, false)
}
