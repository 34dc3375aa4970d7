package cn.gov.cynera.sh.maritimemanager.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.jvm.internal.Intrinsics

object ItemViewInflater {
    // Fails with the given parameter name when the parent is null
    @JvmStatic
    fun inflate2(parent: ViewGroup, name: String, layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        // The parent is declared non-null, so this check only guards callers from Java.
        Intrinsics.checkNotNullParameter(parent, name)
        return LayoutInflater.from(parent.context).inflate(layoutRes, root, attachToRoot)
    }
}
