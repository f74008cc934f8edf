package core.reflect

import cache.CacheFactory
import kotlin.jvm.internal.d_2
import model.ClassModel
import model.MethodModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.NoSuchElementException
import org.apache.poi.javax.xml.stream.f_2

/**
 * Serves as an iterator that never yields anything; subclasses supply only describe and
 * newInstance.
 */
internal abstract class ReflectionHelper protected constructor() : f_2 {
    override fun remove() {
        throw IllegalStateException("Iterator contains no elements")
    }

    override fun hasNext(): Boolean {
        return false
    }

    override operator fun next(): Any {
        throw NoSuchElementException("Iterator contains no elements")
    }

    abstract fun describe(classModel: ClassModel): String?

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun newInstance(type: Class<*>): Any?

    companion object {
        var cacheHolder: CacheFactory? = null

        // Each method of first must claim a distinct, not yet used method of second; a match is
        // set to null so it can't be reused.
        fun signaturesMatch(first: ClassModel, second: ClassModel): Boolean {
            // Both lists are copies, so nulling out matches never changes either model.
            val methodListA = first.methods.clone()
            val methodListB = arrayOfNulls<MethodModel>(second.methods.size).apply {
                System.arraycopy(second.methods, 0, this, 0, this.size)
            }
            // Equal counts plus one distinct match per method of first means every method of
            // second is used, so the match is one to one.
            if (methodListA.size != methodListB.size) return false

            // Search from the end when the return types of the first methods differ
            val returnA = methodListA[0].returnParameter()
            // Throws on an empty methods array, since index 0 is read before any size check.
            val returnB = methodListB[0]!!.returnParameter()
            // A null return parameter on either side keeps the forward search.
            val mirroring = returnA != null && returnB != null && !returnA.type.matches(returnB.type)
            for (methodA in methodListA) {
                var found = false
                if (mirroring) {
                    for (i in methodListB.indices.reversed()) {
                        val methodB = methodListB[i]
                        if (methodB != null && isEquivalent(methodA, methodB)) {
                            methodListB[i] = null
                            found = true
                            break
                        }
                    }
                } else {
                    for (i in methodListB.indices) {
                        val methodB = methodListB[i]
                        if (methodB != null && isEquivalent(methodA, methodB)) {
                            methodListB[i] = null
                            found = true
                            break
                        }
                    }
                }
                // One method with no equivalent is enough to fail the whole comparison.
                if (!found) return false
            }
            return true
        }

        // Method names aren't compared; only signature part count and each parameter's type and
        // qualifier must agree.
        private fun isEquivalent(first: MethodModel, second: MethodModel): Boolean {
            if (first.signature.parts.size != second.signature.parts.size) return false
            val parametersA = first.parameters()
            val parametersB = second.parameters()
            if (parametersA.size != parametersB.size) return false

            for (i in parametersA.indices) {
                val parameterModelA = parametersA[i]
                val parameterModelB = parametersB[i]
                // Same instance, or both null, counts as a match for that position.
                if (parameterModelA === parameterModelB) continue
                if (parameterModelA == null || parameterModelB == null) return false
                if (!parameterModelA.type.matches(parameterModelB.type)) return false
                if (d_2.o(parameterModelA.qualifier) != d_2.o(
                        parameterModelB.qualifier
                    )
                ) return false
            }

            return true
        }

        // Throws for interfaces and abstract classes and returns normally for every other type.
        fun checkInstantiable(type: Class<*>) {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.name)
            } else if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.name)
            }
        }

        // Writes 4 bytes at offset; for example 0x01020304 gives 01 02 03 04. The array needs
        // offset + 3 in range.
        fun writeIntBigEndian(value: Int, offset: Int, bytes: ByteArray) {
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        // Reverse byte order from writeIntBigEndian; 0x01020304 gives 04 03 02 01.
        fun writeIntLittleEndian(value: Int, offset: Int, bytes: ByteArray) {
            bytes[offset] = value.toByte()
            bytes[offset + 1] = (value ushr 8).toByte()
            bytes[offset + 2] = (value ushr 16).toByte()
            bytes[offset + 3] = (value ushr 24).toByte()
        }

        // Inverse of writeIntLittleEndian. Only the top byte keeps its sign, so bytes FF FF FF FF
        // read back as -1.
        fun readIntLittleEndian(offset: Int, bytes: ByteArray): Int {
            return bytes[offset + 3].toInt() shl 24 or
                    (bytes[offset + 2].toInt() and 255 shl 16) or
                    (bytes[offset + 1].toInt() and 255 shl 8) or
                    (bytes[offset].toInt() and 255)
        }
    }
}
