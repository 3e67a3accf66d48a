/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.cl.library.view

class AdapterBottom
