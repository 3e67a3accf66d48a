/*
 * Filesystem helpers that prepare a directory path or remove a whole file tree recursively.
 */
package com.dalletia.basemodule.extentions

import java.io.File

private const val TAG = "FileExt"
/**
 * Returns the mkdirs result when the path was not a directory, and false when it already was one
 * or anything threw.
 */
fun File.ensureDir():Boolean{
    try {
        return this.let {
            if (!it.isDirectory){
                it.isFile.yes { it.delete() } otherwise { false }
                it.mkdirs()
            } else {
                false
            }
        }
    } catch (e: Exception) {
        return false
    }
}

//深度递归调用所有子文件，删除所有文件
fun File.deleteDir() : Boolean {
    if (isDirectory) {
        list()?.forEach {
            //递归删除所有文件
            if (!File(this, it).deleteDir()) {
                return false
            }
        }
        return delete()
    } else if(exists()) {
        return delete()
    }
    return true
}
