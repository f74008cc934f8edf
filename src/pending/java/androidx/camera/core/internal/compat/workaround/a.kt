package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.DeferrableSurface
import java.util.Comparator

/**
 * Comparator whose kind picks the comparison: 0 orders DeferrableSurfaces through SurfaceSorter.
 * Any other kind calls target as a two-argument function.
 */
class a(val kind: Int, val target: Any) : Comparator<Any?>
{

    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int {
        var result: Int
        when(this.kind) {
            0 -> {
                result = SurfaceSorter.a((this.target as SurfaceSorter), (first as DeferrableSurface), (second as DeferrableSurface))
            }
            else -> {
                // The function may return any Number; it is cut to Int, so a fractional result
                // like 0.5 becomes 0, which counts as equal.
                result = (this.target as (Any?, Any?) -> Number)(first, second).toInt()
            }
        }
        return result
    }


}
