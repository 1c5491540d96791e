/*
 * Plain JUnit tests, without Robolectric, of Gson type adapter factories, a one-shot sequence over
 * an iterator and a shared executor. Tagged marks which adapter wrote a value. A tagged string
 * means a factory's adapter was chosen, while a bare number means Gson fell back to its built-in
 * adapter.
 */
package com.jalvatia.quarbonus

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.StringWriter
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class LibraryTest {

    /** Reads and writes any value as the text "tag:value", reading it back as a Long. */
    private class Tagged(val tag: String) : TypeAdapter<Any>() {
        override fun write(out: JsonWriter, value: Any?) {
            out.value("$tag:$value")
        }

        /**
         * Reading drops everything up to the first colon and parses the rest as a Long, so any
         * read yields a Long whatever the target type; "n:7" gives 7L.
         */
        override fun read(reader: JsonReader): Any = reader.nextString().substringAfter(':').toLong()
    }

    open class Base
    class Special : Base()
    class Plain : Base()

    private fun gson(factory: TypeAdapterFactory) = GsonBuilder().registerTypeAdapterFactory(factory).create()

    @Test
    fun exactTypeFactoriesServeOnlyTheTypesTheyName() {
        /**
         * Registered for the boxed Long class: 5L boxes to Long and is tagged, while 5 is an Int
         * and gets Gson's default output.
         */
        val one = gson(i3.ExactTypeFactory(java.lang.Long::class.java, Tagged("one")))
        assertEquals("\"one:5\"", one.toJson(5L))
        assertEquals("5", one.toJson(5))
        /**
         * Both pair factories face the same checks: each serves Long and String, but not Int.
         */
        for (two in listOf(i3.TypePairFactory(java.lang.Long::class.java, String::class.java, Tagged("two")),
                i3.OrderedTypePairFactory(java.lang.Long::class.java, String::class.java, Tagged("two")))) {
            val built = gson(two)
            assertEquals(listOf("\"two:5\"", "\"two:x\"", "5"), listOf(built.toJson(5L), built.toJson("x"), built.toJson(5)))
            // CharSequence is a supertype of String, yet create returns null for it, so these
            // factories match exact types, not subtypes.
            assertNull(two.create(built, TypeToken.get(CharSequence::class.java)))
        }
    }

    @Test
    fun hierarchyFactoryServesSubtypesAndRefusesAReadOfTheWrongOne() {
        // Registered for Number, the factory also serves Int on write, while String falls outside
        // the hierarchy and is written plainly.
        val built = gson(i3.TypeHierarchyFactory(Number::class.java, Tagged("n")))
        assertEquals("\"n:5\"", built.toJson(5))
        assertEquals(7L, built.fromJson("\"n:7\"", Long::class.javaObjectType))
        // Reading for Int gets a Long back from Tagged, and the hierarchy factory rejects that
        // wrong runtime type with JsonSyntaxException.
        assertThrows(JsonSyntaxException::class.java) { built.fromJson("\"n:7\"", Int::class.javaObjectType) }
        assertEquals("\"x\"", built.toJson("x"))
    }

    @Test
    fun runtimeTypeAdapterPrefersARegisteredAdapterOverAReflectiveOne() {
        val built = gson(i3.ExactTypeFactory(Special::class.java, Tagged("special")))
        // The wrapper gets Tagged base as the adapter for the declared type Base, and the Gson
        // instance to look up adapters for runtime types.
        val adapter = i3.TypeAdapterRuntimeTypeWrapper(built, Tagged("base"), Base::class.java)
        fun write(value: Base) = StringWriter().also { adapter.write(JsonWriter(it), value) }.toString()
        // Special has its own registered adapter, so the wrapper uses it; Plain has only a
        // reflective adapter, so the declared base adapter wins.
        assertTrue(write(Special()).startsWith("\"special:"))
        assertTrue(write(Plain()).startsWith("\"base:"))
        // Reads go to the declared adapter, which yields 3 as a Long, taken from after the colon.
        assertEquals(3L, adapter.read(JsonReader("\"b:3\"".reader())))
    }

    @Test
    fun iteratorSequenceRunsOnceAndListsItsElements() {
        // The sequence wraps one iterator, so it can be walked only once; a second iterator() call
        // throws IllegalStateException.
        val sequence = i4.IteratorSequences.asSequence(listOf(1, 2, 3).iterator())
        assertEquals(listOf(1, 2, 3), i4.Sequences.toList(sequence))
        assertThrows(IllegalStateException::class.java) { sequence.iterator() }
    }

    @Test
    fun sharedExecutorRunsTasksThroughItsDelegate() {
        // getInstance returns the same object on each call.
        assertSame(j.a_2.getInstance(), j.a_2.getInstance())
        val thread = CompletableFuture<Thread>()
        // The task runs on a thread other than the test's, which waits up to five seconds for it.
        j.a_2.IO_THREAD_EXECUTOR.execute { thread.complete(Thread.currentThread()) }
        assertNotSame(Thread.currentThread(), thread.get(5, TimeUnit.SECONDS))
    }
}
