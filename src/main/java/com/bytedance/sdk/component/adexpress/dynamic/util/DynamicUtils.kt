/*
 * Top-level internal helpers that each wrap one small step: building a string and handing it with
 * a tag to z or zzdo, reading a binder from a Parcel, tagging a protobuf field, viewing signed
 * arrays as unsigned, putting fresh lists into maps, building iterators, and setting view text or
 * layout rules. They share no state, and none needs to be called before another. A few fetch their
 * context through a_2.d() on every call instead of taking one as a parameter.
 */
package com.bytedance.sdk.component.adexpress.dynamic.util

import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.sdk.component.adexpress.dynamic.JMV.cJ
import com.bytedance.sdk.openadsdk.kpA.tLa.nF
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzdo
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.mbridge.msdk.c.c
import com.mbridge.msdk.c.d
import com.mbridge.msdk.foundation.controller.a_2
import com.mbridge.msdk.foundation.same.report.s
import com.mbridge.msdk.foundation.tools.ae
import com.mbridge.msdk.foundation.tools.z
import kotlin.jvm.internal.Intrinsics

/**
 * Only the throwable's message is appended, not its type; a null message appends the text "null".
 */
internal fun appendErrorAndLog(throwable: Throwable, builder: StringBuilder, tag: String) {
    builder.append(throwable.message)
    z.a(tag, builder.toString())
}

internal fun isSameTemplateName(template: cJ, name: String): Boolean {
    return TextUtils.equals(template.DGv().tLa(), name)
}

internal fun logStringWithInt(prefix: String, value: Int, tag: String) {
    z.a(tag, StringBuilder(prefix).append(value).toString())
}

internal fun logConcatenated(first: String, second: String, tag: String) {
    z.a(tag, StringBuilder(first).append(second).toString())
}

/**
 * The context is looked up through a_2.d().f() on every call, and the result is whatever ae.b
 * returns for it and dp.
 */
internal fun dpToPx(dp: Float): Int {
    val context = a_2.d().f()
    return ae.b(context, dp)
}

/**
 * A null s becomes the four-character text "null" through toString, so addStringLength(null, 1)
 * returns 5.
 */
internal fun addStringLength(s: String?, i: Int): Int {
    return s.toString().length + i
}

/**
 * The Int is reinterpreted as unsigned, so a negative i wraps: i = -1 becomes 4294967295u, and
 * addUInt(5u, -1) gives 4u modulo 2^32.
 */
internal fun addUInt(ui: UInt, i: Int): UInt {
    return ui + i.toUInt()
}

/**
 * Uses the inclusive end even for an empty range: 5..1 with i = 2 gives 3.
 */
internal fun addRangeEnd(range: IntRange, i: Int): Int {
    return range.endInclusive + i
}

internal fun createWithText(text: String): nF {
    return nF().apply { tLa(text) }
}

/**
 * The binder must be read before recycle; the parcel is recycled here, so the caller must not
 * touch it afterwards.
 */
internal fun readWrapperFromParcel(parcel: Parcel): IObjectWrapper? {
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    parcel.recycle()
    return wrapper
}

/**
 * The tag i is attached as an AtProtobuf property before the builder's final build.
 */
internal fun buildFieldWithTag(i: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    val property = AtProtobuf.builder().tag(i).build()
    return builder.withProperty(property).build()
}

/**
 * Unlike dpToPx, this passes the context from a_2.d().g() to holder.b.
 */
internal fun getConfigFromHolder(holder: d): c? {
    val context = a_2.d().g()
    return holder.b(context)
}

internal fun buildSettings(name: String): s? {
    return s.a_2(name).a()
}

/**
 * asUByteArray views the same storage without copying, so a byte of -1 reaches function as 255u;
 * an index outside the array throws.
 */
internal inline fun invokeWithUByte(bytes: ByteArray, index: Int, function: (UByte) -> Any?): Any? {
    val array = bytes.asUByteArray()
    return function(array[index])
}

internal inline fun invokeWithUInt(ints: IntArray, index: Int, function: (UInt) -> Any?): Any? {
    val array = ints.asUIntArray()
    return function(array[index])
}

internal inline fun invokeWithULong(longs: LongArray, index: Int, function: (ULong) -> Any?): Any? {
    val array = longs.asULongArray()
    return function(array[index])
}

/**
 * The runtime class name is used, so an Int argument boxes to java.lang.Integer and 5 with "x"
 * gives "java.lang.Integerx".
 */
internal fun classNameConcat(number: Number, s: String): String {
    return number.javaClass.name + s
}

internal fun appendChar(text: String, c: Char): String {
    return StringBuilder(text).append(c).toString()
}

internal fun appendBuilder(text: String, builder: StringBuilder): String {
    return StringBuilder(text).append(builder).toString()
}

/**
 * Any list already stored under key is replaced by the new empty one; a replaced key keeps its
 * original place in the insertion order.
 */
internal fun putNewListInLinkedMap(map: LinkedHashMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
    val list = ArrayList<Any>()
    map[key] = list
    return list
}

internal fun putNewListInMap(map: MutableMap<Any, ArrayList<Any>>, key: Any): ArrayList<Any> {
    val list = ArrayList<Any>()
    map[key] = list
    return list
}

// Checks both arguments against null, reporting the given parameter names, before iterating.
internal fun checkedIterator(
    iterable: Iterable<Any?>?,
    iterableName: String,
    function: ((Any?) -> Any?)?,
    functionName: String
): Iterator<Any?> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

/**
 * Both ends are inclusive: (1, 3) yields 1, 2, 3, and start greater than end yields nothing.
 */
internal fun intRangeIterator(start: Int, end: Int): IntIterator {
    return IntRange(start, end).iterator()
}

internal fun setTextWithPrefix(value: Int, suffix: String, view: TextView) {
    // value is written before suffix: 3 and "s" give "3s".
    view.text = value.toString() + suffix
}

internal fun putFourEntries(
    v1: Int,
    map: HashMap<String, Int>,
    k1: String,
    v2: Int,
    k2: String,
    v3: Int,
    k3: String,
    v4: Int,
    k4: String
) {
    // Entries are written in order, so if two keys are equal the later value wins: k1 == k3 leaves
    // v3.
    map[k1] = v1
    map[k2] = v2
    map[k3] = v3
    map[k4] = v4
}

internal fun putCurrentTime(bundle: Bundle, key: String) {
    bundle.putLong(key, zzv.zzC().currentTimeMillis())
}

internal fun addRuleWithHash(text: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
    // start past the text's length throws; with start 0 the whole text is hashed.
    val substring = text.substring(start)
    val hash = substring.hashCode()
    // The substring's hashCode is passed as the rule's anchor argument, so equal substrings always
    // give the same anchor value.
    params.addRule(verb, hash)
}

internal fun logStringWithIntOnly(prefix: String, value: Int, tag: String) {
    zzdo.zzf(tag, StringBuilder(prefix).append(value).toString())
}

internal fun logConcatOnly(first: String?, second: String, tag: String) {
    // second comes before first in the result, and a null first appends "null".
    zzdo.zzf(tag, second + first)
}

internal fun logThrowableWithText(text: String, throwable: Throwable, tag: String) {
    // Appends the throwable's toString, its class name plus message, unlike appendErrorAndLog,
    // which uses only the message.
    z.d(tag, StringBuilder(text).append(throwable).toString())
}
