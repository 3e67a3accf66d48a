/*
 * Maps the grade numbers 1 to 11 to display names used by the team list.
 */
package com.wy.chengyu.utils

object AcademyStore {
    val academyMap by lazy {
        HashMap<Int,String>().apply {
            this[1]="夏朝"
            this[2]="商朝"
            this[3]="周朝"
            this[4]="秦朝"
            this[5]="汉朝"
            this[6]="唐朝"
            this[7]="宋朝"
            this[8]="元朝"
            this[9]="明朝"
            this[10]="清朝"
            this[11]="现代"

        }
    }
    /**
     * A grade missing from the map, such as 0 or 12, returns the same name as grade 11.
     */
    fun getAcademyName(grade:Int)=academyMap[grade]?:"现代"
}
