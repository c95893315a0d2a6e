/*
 * Combines two or three LiveData sources into one MediatorLiveData. It emits a Pair or Triple once
 * every source holds a non-null latest value. After that, each new value from any source is
 * re-emitted along with the others' latest values, which live in local vars shared by the
 * observers and update.
 */
package jp.torravo.jtbhawaiiapp.base.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Zipを使うことで異なる2つのLiveDataの全ての値が揃った時に同じ処理を実行できる
 */

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    var lastA: A? = null
    var lastB: B? = null

    fun update(data: MediatorLiveData<Pair<A, B>>) {
        // Captured vars can't be smart-cast, so they are copied to locals first.
        val localLastA = lastA
        val localLastB = lastB
        // A null emission is stored too, so output stops until that source is non-null again.
        if (localLastA != null && localLastB != null)
            data.value = Pair(localLastA, localLastB)
    }

    return MediatorLiveData<Pair<A, B>>().also { result ->
        result.addSource(a) {
            lastA = it
            update(result)
        }
        result.addSource(b) {
            lastB = it
            update(result)
        }
    }
}

/**
 * 三つだけど動作はzipLiveDataと同じ
 */
fun <A, B, C> tripleZipLiveData(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
): LiveData<Triple<A, B, C>> {
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null

    fun update(data: MediatorLiveData<Triple<A, B, C>>) {
        val localLastA = lastA
        val localLastB = lastB
        val localLastC = lastC
        if (localLastA != null && localLastB != null && localLastC != null)
            data.value = Triple(localLastA, localLastB, localLastC)
    }

    return MediatorLiveData<Triple<A, B, C>>().also { result ->
        result.addSource(a) {
            lastA = it
            update(result)
        }
        result.addSource(b) {
            lastB = it
            update(result)
        }
        result.addSource(c) {
            lastC = it
            update(result)
        }
    }
}
