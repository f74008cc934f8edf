package utils

import java.io.File

/** Makes the folder [dir] (with its parents) when it is missing. */
fun ensureDir(dir: File?) {
    dir?.mkdirs()
}

/** Leaves [file] as a new empty file, whatever was there before. */
fun prepareFile(file: File) {
    // Delete first: createNewFile returns false and leaves an existing file as it is.
    file.delete()
    file.createNewFile()
}
