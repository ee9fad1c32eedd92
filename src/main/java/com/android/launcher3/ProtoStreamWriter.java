/*
 * Bundles many unrelated single-method roles into one class: each instance holds one untyped
 * target plus an int kind, and each role's method casts target to the type it needs, so an
 * instance must be built with the target that matches the methods later called on it. Much of the
 * code is protocol-buffer wire encoding: static helpers compute varint and field sizes and encode
 * UTF-8, and instance methods write tagged fields either directly into a wrapped little-endian
 * ByteBuffer or through a CodedOutput. Kind 7 holds a StatusKey to StatusCode EnumMap that
 * fromStatusString and toString turn into and out of a string. The remaining methods forward
 * analytics events to a breadcrumb log, adjust folders and popup arrows around drags, run swipe
 * dismissal, write JSON and call constructors reflectively.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.folder.FolderPagedView;
import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import okhttp3.Route;

public final class ProtoStreamWriter implements AnalyticsListener, LogWriter, EmptySlotAdder, Sink, Provider, ObjectConsumer, Flusher, ViewSwiper, ObjectConstructor, PreDragCondition, Converter, SuccessContinuation {

    /**
     * The object every role method works on; its runtime type must match the method called, or the
     * cast in that method throws ClassCastException.
     */
    public Object target;
    /**
     * Selects behaviour only in the int constructor, getSizeOrConstruct (kind 5) and toString
     * (kind 7); other methods ignore it.
     */
    public int kind;

    public ProtoStreamWriter() {
        // Kind 15 with a Class object as target; the switch in the int constructor is bypassed,
        // since the two-argument constructor is the one called.
        this(15, ComponentDiscoveryService.class);
    }

    /**
     * Pre-fills target only for kinds 7, 11 and 22; kind 16 and every other kind leave target
     * null.
     */
    public ProtoStreamWriter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // An empty map, so a kind 7 instance built this way prints through toString as "1"
                // followed by the UNSET code for each key.
                this.target = new EnumMap<>(StatusKey.class);
                break;
            case 11:
                this.target = new PendingResult();
                break;
            case 16:
                break;
            case 22:
                this.target = new LinkedHashSet();
                break;
            default:
                this.target = null;
                break;
        }
    }

    public ProtoStreamWriter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Links both ways: this writer wraps the CodedOutput, and the output's writer field points
     * back here, which writeLengthDelimitedField and writeDelimitedGroup then hand to the message
     * accessor.
     */
    public ProtoStreamWriter(CodedOutput output) {
        kind = 5;
        if (output != null) {
            target = output;
            output.writer = this;
            return;
        }
        throw new NullPointerException("output");
    }

    public ProtoStreamWriter(CompletionHandler handler) {
        kind = 10;
        target = handler;
    }

    public ProtoStreamWriter(ByteBuffer byteBuffer) {
        kind = 21;
        target = byteBuffer;
        // Little-endian order so any multi-byte put on this buffer follows protobuf's fixed-width
        // byte order; the varint writers below write byte by byte and are not affected.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public ProtoStreamWriter(byte[] bArr, int i) {
        // Only the first i bytes of the array become writable, so writes past i raise the
        // buffer-full JsonException from writeRawByte.
        this(ByteBuffer.wrap(bArr, 0, i));
    }

    public ProtoStreamWriter(EnumMap enumMap) {
        kind = 7;
        // Copies entries into a fresh map, so later putValue calls on this instance do not alter
        // the caller's map.
        EnumMap enumMap2 = new EnumMap(StatusKey.class);
        target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Writes the UTF-8 bytes of charSequence at the buffer's position and advances it; a read-only
     * buffer is rejected before any byte is written.
     */
    public static void encodeUtf8Into(CharSequence charSequence, ByteBuffer byteBuffer) {
        int encodeUtf8Array;
        if (byteBuffer.isReadOnly()) {
            throw new ReadOnlyBufferException();
        }
        if (byteBuffer.hasArray()) {
            try {
                // The array path returns an absolute index into the backing array, so arrayOffset
                // is subtracted to get back a buffer position.
                encodeUtf8Array = encodeUtf8Array(charSequence, byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining());
                ((Buffer) byteBuffer).position(encodeUtf8Array - byteBuffer.arrayOffset());
                return;
            } catch (ArrayIndexOutOfBoundsException e) {
                BufferOverflowException bufferOverflowException = new BufferOverflowException();
                bufferOverflowException.initCause(e);
                throw bufferOverflowException;
            }
        }
        // Slow path for buffers without an accessible array, putting one byte at a time; a full
        // buffer throws BufferOverflowException from put itself.
        int length = charSequence.length();
        encodeUtf8Array = 0;
        while (encodeUtf8Array < length) {
            char charAt = charSequence.charAt(encodeUtf8Array);
            if (charAt < 128) {
                byteBuffer.put((byte) charAt);
            } else {
                int i2;
                if (charAt < 2048) {
                    byteBuffer.put((byte) ((charAt >>> 6) | 960));
                } else {
                    // Chars from 0xD800 to 0xDFFF are surrogates and must pair up into one
                    // four-byte code point; other chars of 2048 and above take the three-byte
                    // path.
                    if (charAt >= 55296) {
                        if (57343 >= charAt) {
                            if (encodeUtf8Array + 1 != charSequence.length()) {
                                char charAt2 = charSequence.charAt(encodeUtf8Array + 1);
                                if (Character.isSurrogatePair(charAt, charAt2)) {
                                    i2 = Character.toCodePoint(charAt, charAt2);
                                    // Four-byte form: 0xF0 plus the top 3 bits of the code point,
                                    // then three continuation bytes of 6 bits each, each marked
                                    // with 0x80.
                                    byteBuffer.put((byte) ((i2 >>> 18) | 240));
                                    byteBuffer.put((byte) (((i2 >>> 12) & 63) | 128));
                                    byteBuffer.put((byte) (((i2 >>> 6) & 63) | 128));
                                    byteBuffer.put((byte) ((i2 & 63) | 128));
                                    encodeUtf8Array += 2;
                                    continue;
                                } else {
                                    encodeUtf8Array += 1;
                                }
                            }
                            throw new IllegalArgumentException("Unpaired surrogate at index " + (encodeUtf8Array - 1));
                        }
                    }
                    byteBuffer.put((byte) ((charAt >>> 12) | 480));
                    byteBuffer.put((byte) (((charAt >>> 6) & 63) | 128));
                }
                byteBuffer.put((byte) ((charAt & 63) | 128));
            }
            encodeUtf8Array += 1;
        }
    }

    /**
     * Tag size plus the varint size of j read as unsigned 64 bits: each threshold tests 7 more
     * bits, and any negative j needs all 10 bytes.
     */
    public static int computeInt64FieldSize(long j, int i) {
        return computeVarintSize(i << 3) + (((j & (~127L)) == 0 ? 1 : (j & (~16383)) == 0 ? 2 : (j & (~2097151)) == 0 ? 3 : (j & (~268435455)) == 0 ? 4 : (j & (~34359738367L)) == 0 ? 5 : (j & (~4398046511103L)) == 0 ? 6 : (j & (~562949953421311L)) == 0 ? 7 : (j & (~72057594037927935L)) == 0 ? 8 : (Long.MIN_VALUE & j) == 0 ? 9 : 10));
    }

    /**
     * Example: field 1 with "hi" gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    public static int computeStringFieldSize(int i, String str) {
        int computeVarintSize = computeVarintSize(i << 3);
        i = encodedUtf8Length(str);
        return (computeVarintSize(i) + i) + computeVarintSize;
    }

    public static int computeBoolFieldSize(int i) {
        // A bool is encoded as a single varint byte, 0 or 1, after its tag.
        return computeVarintSize(i << 3) + 1;
    }

    /**
     * Encodes into bArr starting at index i, with room for i2 bytes, and returns the index just
     * past the last byte written, not a count.
     */
    public static int encodeUtf8Array(CharSequence charSequence, byte[] bArr, int i, int i2) {
        int toCodePoint;
        int position;
        int length = charSequence.length();
        int i3 = i + i2;
        // Fast path: copies ASCII chars one byte each until a non-ASCII char appears or the room
        // runs out.
        for (toCodePoint = 0; toCodePoint < length; toCodePoint++) {
            position = toCodePoint + i;
            if (position >= i3 || charSequence.charAt(toCodePoint) >= 128) {
                break;
            }
            bArr[position] = (byte) charSequence.charAt(toCodePoint);
        }
        // All chars were ASCII and fitted, so the end is simply i plus the char count.
        if (toCodePoint == length) {
            return i + length;
        }
        position = i + toCodePoint;
        while (toCodePoint < length) {
            char charAt = charSequence.charAt(toCodePoint);
            // Each branch checks that its whole sequence fits before writing; the ASCII case needs
            // one free slot.
            if (charAt < 128 && position < i3) {
                bArr[position] = (byte) charAt;
                position++;
            } else if (charAt >= 2048 || position > i3 - 2) {
                // Surrogates and any char with fewer than 3 slots left end up here; with fewer
                // than 4 slots the method throws, and that exception also covers ASCII or two-byte
                // chars whose room ran out.
                if ((charAt >= 55296 && 57343 >= charAt) || position > i3 - 3) {
                    if (position > i3 - 4) {
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt + " at index " + position);
                    }
                    int i4 = toCodePoint + 1;
                    if (i4 != charSequence.length()) {
                        char charAt2 = charSequence.charAt(i4);
                        if (Character.isSurrogatePair(charAt, charAt2)) {
                            toCodePoint = Character.toCodePoint(charAt, charAt2);
                            bArr[position] = (byte) ((toCodePoint >>> 18) | 240);
                            bArr[position + 1] = (byte) (((toCodePoint >>> 12) & 63) | 128);
                            bArr[position + 2] = (byte) (((toCodePoint >>> 6) & 63) | 128);
                            bArr[position + 3] = (byte) ((toCodePoint & 63) | 128);
                            // Skips both halves of the pair, since the low surrogate was consumed
                            // with the high one.
                            toCodePoint = i4 + 1;
                            position += 4;
                            continue;
                        } else {
                            toCodePoint = i4;
                        }
                    }
                    // Reached when a surrogate is the last char or its neighbour does not complete
                    // a pair.
                    throw new IllegalArgumentException("Unpaired surrogate at index " + (toCodePoint - 1));
                }
                bArr[position] = (byte) ((charAt >>> 12) | 480);
                bArr[position + 1] = (byte) (((charAt >>> 6) & 63) | 128);
                bArr[position + 2] = (byte) ((charAt & 63) | 128);
                position += 3;
            } else {
                // Two-byte form for chars 128 to 2047: 0xC0 plus the top 5 bits, then 0x80 plus
                // the low 6 bits.
                bArr[position] = (byte) ((charAt >>> 6) | 960);
                position++;
                bArr[position] = (byte) ((charAt & 63) | 128);
                position++;
            }
            toCodePoint++;
        }
        return position;
    }

    /**
     * Counts UTF-8 bytes without encoding. Example: "aé€" has 3 chars; the ASCII scan passes "a",
     * é adds 1 extra, € adds 2 extra, giving 6.
     */
    public static int encodedUtf8Length(CharSequence charSequence) {
        int c = 0;
        int length = charSequence.length();
        int i3 = 0;
        // Leading ASCII chars cost exactly one byte each, which the start value length already
        // counts.
        while (i3 < length && charSequence.charAt(i3) < 128) {
            i3++;
        }
        int i4 = length;
        while (i3 < length) {
            char charAt = charSequence.charAt(i3);
            if (charAt < 2048) {
                // Adds 1 exactly when charAt is above 127: 127 - charAt is then negative and its
                // sign bit shifted down is 1.
                i4 += ((127 - charAt) >>> 31);
                i3++;
                continue;
            }
            // From the first character needing three or more bytes, count the extra bytes of the rest
            for (int i5 = i3; i5 < charSequence.length(); i5++) {
                char charAt2 = charSequence.charAt(i5);
                if (charAt2 < 2048) {
                    c += ((127 - charAt2) >>> 31);
                } else {
                    // Chars of 2048 and above cost 3 bytes, 2 beyond the one already counted; a
                    // valid surrogate pair of 2 chars costs 4, so i5 skips the low half.
                    c += 2;
                    if (55296 <= charAt2 && charAt2 <= 57343) {
                        // A surrogate that codePointAt cannot join into a supplementary code point
                        // is unpaired and rejected.
                        if (Character.codePointAt(charSequence, i5) < 65536) {
                            throw new IllegalArgumentException(StringUtils.format("Unpaired surrogate at index ", i5));
                        }
                        i5++;
                    }
                }
            }
            i4 += c;
            break;
        }
        // Every char counts at least once, so a total below the char count means the sum wrapped
        // past Integer.MAX_VALUE; the message adds 2^32 to report the true size.
        if (i4 < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (((long) i4) + 4294967296L));
        }
        return i4;
    }

    /**
     * Bytes needed for i as a varint of 1 to 5 bytes; negative ints have the top bits set and
     * always count 5.
     */
    public static int computeVarintSize(int i) {
        return (i & (~127)) == 0 ? 1 : (i & (~16383)) == 0 ? 2 : (~2097151 & i) == 0 ? 3 : (i & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * Produces {"name": name, "parameters": {...}} with one entry per bundle key, holding the
     * value read by Bundle.get.
     */
    public static String bundleToJson(String name, Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject json2 = new JSONObject();
        for (String key : bundle.keySet()) {
            json2.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", json2);
        return json.toString();
    }

    /**
     * Tag size plus the length prefix plus the body; getSerializedSize is read first, then
     * getCachedSize gives the prefix's value.
     */
    public static int computeNestedMessageFieldSize(int i, NanoMessage messageNano) {
        int computeVarintSize = computeVarintSize(i << 3);
        i = messageNano.getSerializedSize();
        return (i + computeVarintSize(messageNano.getCachedSize())) + computeVarintSize;
    }

    /**
     * A negative enum value is sign-extended to 64 bits on the wire, so its varint always takes 10
     * bytes after the tag.
     */
    public static int computeEnumFieldSize(int i, int i2) {
        int computeVarintSize = computeVarintSize(i << 3);
        if (i2 >= 0) {
            return computeVarintSize(i2) + computeVarintSize;
        }
        return computeVarintSize + 10;
    }

    /**
     * Parses what toString writes for kind 7: a leading '1', then one char per StatusKey in
     * declaration order.
     */
    public static ProtoStreamWriter fromStatusString(String str) {
        EnumMap enumMap = new EnumMap(StatusKey.class);
        int i = 1;
        // A string that is too short or lacks the leading '1' yields an empty kind 7 map instead
        // of an error; extra trailing chars are ignored.
        if (str.length() <= StatusKey.values().length || str.charAt(0) != '1') {
            return new ProtoStreamWriter(7);
        }
        for (StatusKey statusKey : StatusKey.values()) {
            int i2 = i + 1;
            char charAt = str.charAt(i);
            StatusCode statusCode = StatusCode.UNSET;
            for (StatusCode statusCode2 : StatusCode.values()) {
                // A char that matches no StatusCode leaves that key as UNSET.
                if (statusCode2.kind == charAt) {
                    statusCode = statusCode2;
                    break;
                }
            }
            enumMap.put(statusKey, statusCode);
            i = i2;
        }
        return new ProtoStreamWriter(enumMap);
    }

    @Override
    public final void onAnalyticsEvent(String str, Bundle bundle) {
        // With no receiver registered via setEventReceiver, events are dropped silently.
        EventReceiver eventReceiver = (EventReceiver) target;
        if (eventReceiver != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(str, bundle);
                BreadcrumbLog breadcrumbLog = eventReceiver.breadcrumbLog;
                // Time since the breadcrumb log started, stored with the breadcrumb; the task runs
                // on the controller's worker, not on the calling thread.
                long elapsed = System.currentTimeMillis() - breadcrumbLog.startTime;
                LogController controller = breadcrumbLog.controller;
                BreadcrumbTask task = new BreadcrumbTask(controller, elapsed, breadcrumb);
                controller.worker.submit(task);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void writeLog(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((StatusLogger) target).log(str, i, th, bArr, map);
    }

    public final void putValue(StatusKey statusKey, StatusCode statusCode) {
        ((EnumMap) target).put(statusKey, statusCode);
    }

    /**
     * Kind 5 always answers 1; every other kind asks target, which must then be a SizedMessage.
     */
    public final int getSizeOrConstruct() {
        switch (kind) {
            case 5:
                return 1;
            default:
                return ((SizedMessage) target).getSize();
        }
    }

    /**
     * Wire type 1 is a fixed 8-byte little-endian field.
     */
    public final void writeFixed64Field(long j, int i) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 1);
        codedOutput.writeRawLittleEndian64(j);
    }

    /**
     * Writes j as a plain varint, with no zigzag step, so a negative j takes 10 bytes.
     */
    public final void writeSInt64Field(long j, int i) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        codedOutput.writeRawVarint64(j);
    }

    @Override
    public final void addEmptySlot() {
        // Makes room in the open folder for a dragged item: a null placeholder is inserted at the
        // empty slot index and the pages are rebuilt from the copied list.
        Folder folder = ((FolderIcon) target).folder;
        FolderPagedView folderPagedView = folder.pagedView;
        int emptySlotIndex = folderPagedView.getEmptySlotIndex();
        ArrayList arrayList = new ArrayList(folderPagedView.itemList.getItems());
        arrayList.add(emptySlotIndex, null);
        folderPagedView.setItems(arrayList.size(), arrayList, false);
        // Index divided by pageCount picks the page to show; example: index 13 with pageCount 9
        // scrolls to page 1.
        folderPagedView.scrollToPage(emptySlotIndex / folderPagedView.pageCount);
        folder.insertIndex = emptySlotIndex;
        folder.isDragging = true;
        folder.isOpen = true;
        folder.animator.accept(folder);
        ((FolderIcon) target).folder.updateItemLayout();
    }

    /**
     * Picks a log channel from level i through LevelSwitchMap, then logs str with up to three
     * arguments from list.
     */
    public final void dispatchEvent(int i, String str, List list, boolean z, boolean z2) {
        if (i == 0) {
            // Level 0 has no entry in the index map, and throw null raises a NullPointerException.
            throw null;
        }
        LogChannel channel;
        switch (LevelSwitchMap.INDICES[i - 1]) {
            case 1:
                channel = ((DataSource) target).getLog().levelOne;
                break;
            case 2:
                MeasurementLog channels = ((DataSource) target).getLog();
                // For levels 2 and 3, z selects the primary channel and wins over z2; z2 alone
                // selects the secondary one, and neither selects the default.
                if (z) {
                    channel = channels.levelTwoPrimary;
                    break;
                }
                if (!z2) {
                    channel = channels.levelTwoDefault;
                    break;
                }
                channel = channels.levelTwoSecondary;
                break;
            case 3:
                MeasurementLog channels2 = ((DataSource) target).getLog();
                if (z) {
                    channel = channels2.levelThreePrimary;
                    break;
                }
                if (!z2) {
                    channel = channels2.levelThreeDefault;
                    break;
                }
                channel = channels2.levelThreeSecondary;
                break;
            case 4:
                channel = ((DataSource) target).getLog().levelFour;
                break;
            default:
                channel = ((DataSource) target).getLog().otherLevel;
                break;
        }
        // Only one to three args have dedicated calls. An empty list, or one longer than three,
        // logs only the message. logWithPair takes the message last.
        switch (list.size()) {
            case 1:
                channel.logWith(str, list.get(0));
                return;
            case 2:
                channel.logWithPair(list.get(0), list.get(1), str);
                return;
            case 3:
                channel.logThreeArgs(str, list.get(0), list.get(1), list.get(2));
                return;
            default:
                channel.logMessage(str);
                return;
        }
    }

    public final void writeUInt64Field(long j, int i) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        codedOutput.writeRawVarint64(j);
    }

    /**
     * Zigzag maps signed to unsigned so small magnitudes stay short: 0 gives 0, -1 gives 1, 1
     * gives 2, -2 gives 3.
     */
    public final void writeSInt32Field(int i, int i2) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        codedOutput.writeRawVarint32((i2 >> 31) ^ (i2 << 1));
    }

    @Override
    public final void writeInt32(int i) {
        ((ValueListener) target).receive(i);
    }

    /**
     * Encodes obj as JSON into writer using the encoders and null handling held by the
     * JsonEncoderConfig target, then flushes writer.
     */
    public final void writeTo(Object obj, Writer writer) throws IOException {
        JsonEncoderConfig builder = (JsonEncoderConfig) target;
        JsonOutputWriter jsonWriter = new JsonOutputWriter(writer, builder.objectEncoders, builder.valueEncoders, builder.fallbackEncoder, builder.ignoreNulls);
        jsonWriter.writeValue(obj);
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    @Override
    public final void accept(Object obj) {
        ((CompletionHandler) target).handle();
    }

    /**
     * Writes 7 bits per byte, low bits first, with the high bit flagging more bytes. Example: 300
     * becomes 0xAC 0x02. The unsigned shift makes a negative int end after 5 bytes.
     */
    public final void writeUInt32NoTag(int i) throws JsonException {
        while ((i & (~127)) != 0) {
            writeRawByte((i & 127) | 128);
            i >>>= 7;
        }
        writeRawByte(i);
    }

    /**
     * Target must be a ByteBuffer here; when full it raises JsonException carrying the position
     * and limit.
     */
    public final void writeRawByte(int i) throws JsonException {
        byte b = (byte) i;
        if (((ByteBuffer) target).hasRemaining()) {
            ((ByteBuffer) target).put(b);
            return;
        }
        throw new JsonException(((ByteBuffer) target).position(), ((ByteBuffer) target).limit());
    }

    /**
     * Writes a length-delimited string field: tag (field << 3 | 2), byte length varint, then UTF-8
     * bytes.
     */
    public final void writeStringField(int i, String str) {
        try {
            writeUInt32NoTag((i << 3) | 2);
            try {
                int position;
                int computeVarintSize = computeVarintSize(str.length());
                // If the length prefix has the same size for the shortest and longest encoding, reserve it and patch it afterwards
                if (computeVarintSize == computeVarintSize(str.length() * 3)) {
                    int position2 = ((ByteBuffer) target).position();
                    if (((ByteBuffer) target).remaining() < computeVarintSize) {
                        throw new JsonException((computeVarintSize + position2), ((ByteBuffer) target).limit());
                    }
                    ((Buffer) target).position(computeVarintSize + position2);
                    encodeUtf8Into(str, (ByteBuffer) target);
                    position = ((ByteBuffer) target).position();
                    ((Buffer) target).position(position2);
                    writeUInt32NoTag((position - position2) - computeVarintSize);
                    ((Buffer) target).position(position);
                    return;
                }
                writeUInt32NoTag(encodedUtf8Length(str));
                encodeUtf8Into(str, (ByteBuffer) target);
                return;
            } catch (BufferOverflowException e) {
                JsonException jsonException = new JsonException(((ByteBuffer) target).position(), ((ByteBuffer) target).limit());
                jsonException.initCause(e);
                throw jsonException;
            }
        } catch (JsonException e2) {
            // sneakyThrow lets the checked JsonException leave a method that declares no checked
            // exceptions.
            throw sneakyThrow(e2);
        }
    }

    @Override
    public final Object apply(ResponseBody responseBody) {
        return null;
    }

    /**
     * Writes a nested message field: tag with wire type 2, size prefix, then the body encoded by
     * the message itself.
     */
    public final void writeNestedMessage(int i, NanoMessage messageNano) throws IOException {
        writeUInt32NoTag((i << 3) | 2);
        // A negative cachedSize means the size is not computed yet, and getCachedSize computes it.
        // The prefix must equal the bytes writeTo then emits.
        writeUInt32NoTag(messageNano.getCachedSize());
        // The message writes through nano's own stream, over the rest of this buffer
        ByteBuffer buffer = (ByteBuffer) target;
        // The nano stream covers exactly the unused part of the buffer's backing array, so the
        // buffer must be array-backed.
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
        messageNano.writeTo(output);
        ((Buffer) buffer).position(buffer.limit() - output.spaceLeft());
    }

    @Override
    public final Object constructNoArgs() {
        try {
            // Target must be a Constructor taking no arguments; each reflective failure becomes a
            // RuntimeException naming that constructor.
            return ((Constructor) target).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) target) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // Uses the constructor's own exception as cause rather than the reflective wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) target) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public final void setEventReceiver(EventReceiver eventReceiver) {
        // Replaces any earlier receiver; onAnalyticsEvent reads it on each event.
        target = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final void writeBoolField(int i, boolean z) throws JsonException {
        // Field tag with wire type 0, followed by a single 0 or 1 byte.
        writeUInt32NoTag(i << 3);
        writeRawByte(z ? 1 : 0);
    }

    /**
     * Returns the JSON text built so far; an IOException from writeTo is swallowed.
     */
    public final String toJson(Object obj) {
        Writer stringWriter = new StringWriter();
        try {
            writeTo(obj, stringWriter);
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    public final void writeLengthDelimitedField(int i, MessageAccessor messageAccessor, Object obj) {
        CodedOutput codedOutput = (CodedOutput) target;
        ProtoMessage message = (ProtoMessage) obj;
        codedOutput.writeTag(i, 2);
        // The size prefix comes from the message's own computeSize and must match the bytes the
        // accessor then writes.
        codedOutput.writeRawVarint32(((SchemaMessage) message).computeSize(messageAccessor));
        messageAccessor.writeTo(message, codedOutput.writer);
    }

    @Override
    public final void onPreDragEnd(DropEvent event, boolean z) {
        ((PopupContainerWithArrow) target).arrow.updateState(true, true);
        PopupContainerWithArrow popupContainerWithArrow = (PopupContainerWithArrow) target;
        if (z) {
            popupContainerWithArrow.arrow.setVisibility(View.INVISIBLE);
        } else {
            UserEventDispatcher logger = popupContainerWithArrow.dispatcherHolder.getUserEventDispatcher();
            View view = ((PopupContainerWithArrow) target).arrow;
            LogContainer parentAccessor = null;
            if (view != null) {
                // Look for a log container among at most five ancestors
                int i = 5;
                ViewParent parent = view.getParent();
                while (parent != null) {
                    int i2 = i - 1;
                    if (i > 0) {
                        if (parent instanceof LogContainer) {
                            parentAccessor = (LogContainer) parent;
                            break;
                        } else {
                            parent = parent.getParent();
                            i = i2;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Logging needs both a container found above and an ItemInfo tag on the arrow; without
            // either, nothing is logged.
            if (!(view == null || parentAccessor == null)) {
                Object tag = view.getTag();
                if ((tag instanceof ItemInfo)) {
                    ItemInfo data = (ItemInfo) tag;
                    LauncherEvent launcherEvent = LoggerUtils.createEvent(LoggerUtils.createAction(1), LoggerUtils.createItemTarget(data, logger.sourceContainer), LoggerUtils.createContainerTarget(3));
                    LogTarget[] targets = launcherEvent.targets;
                    parentAccessor.fillInLogContainerData(view, data, targets[0], targets[1]);
                    logger.dispatchUserEvent(launcherEvent);
                    // Records the time of this logged action from the uptime clock, which ignores
                    // wall-clock changes.
                    logger.lastActionTime = SystemClock.uptimeMillis();
                }
            }
            PopupContainerWithArrow popupContainerWithArrow2 = (PopupContainerWithArrow) target;
            if (!popupContainerWithArrow2.arrowPending) {
                popupContainerWithArrow2.arrow.setVisibility(View.VISIBLE);
                ((PopupContainerWithArrow) target).arrow.resetState(false, false);
            }
        }
    }

    @Override
    public final boolean shouldStartDrag(double d) {
        // Strictly greater: a distance equal to threshold does not start a drag.
        return d > ((PopupContainerWithArrow) target).threshold;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                // Inverse of fromStatusString: a leading "1" then each key's code char in
                // declaration order, with missing keys shown as UNSET.
                StringBuilder stringBuilder = new StringBuilder("1");
                for (StatusKey key : StatusKey.values()) {
                    StatusCode statusCode = (StatusCode) ((EnumMap) target).get(key);
                    if (statusCode == null) {
                        statusCode = StatusCode.UNSET;
                    }
                    stringBuilder.append(statusCode.kind);
                }
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean canSwipeDismiss(View v) {
        // After a dismissable view is accepted, it is pushed one full width to the side it leaves
        // by and made fully transparent.
        if (((SwipeDismissBehavior) target).canSwipeDismissView(v)) {
            boolean isFlippedRtl = ViewCompat.getLayoutDirection(v) == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = ((SwipeDismissBehavior) target).swipeDirection;
            // The view leaves to the left when direction 0 meets a right-to-left layout or
            // direction 1 meets a left-to-right one; otherwise it leaves to the right.
            ViewCompat.offsetLeftAndRight(v, (swipeDirection == 0 && isFlippedRtl) || (swipeDirection == 1 && !isFlippedRtl) ? -v.getWidth() : v.getWidth());
            v.setAlpha(0f);
            return true;
        }
        return false;
    }

    public final void writeSInt64FieldZigzag(long j, int i) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        // 64-bit zigzag: the sign spreads through all bits, so -1 becomes 1 and 1 becomes 2 before
        // varint encoding.
        codedOutput.writeRawVarint64((j >> 63) ^ (j << 1));
    }

    public final void writeVarintField(int i, int i2) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        codedOutput.writeRawVarint32(i2);
    }

    /**
     * Same 7-bit grouping as writeUInt32NoTag over 64 bits; -128 masks off the low 7 bits, so a
     * negative j writes 10 bytes.
     */
    public final void writeRawVarint64(long j) throws JsonException {
        while ((j & (-128)) != 0) {
            writeRawByte((((int) j) & 127) | 128);
            j >>>= 7;
        }
        writeRawByte((int) j);
    }

    @Override
    public final void flush() {
        ((ValueListener) target).complete();
    }

    @Override
    public final Object get() {
        // Package name of the Context from the wrapped provider; a null name is rejected with
        // NullPointerException.
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final void onPreDragStart(DropEvent event) {
        Object popup = target;
        // While an arrow is pending it is updated and shown at drag start; otherwise it is hidden
        // until onPreDragEnd.
        if (((PopupContainerWithArrow) popup).arrowPending) {
            ((PopupContainerWithArrow) popup).arrow.updateState(false, true);
            ((PopupContainerWithArrow) target).arrow.setVisibility(View.VISIBLE);
        } else {
            ((PopupContainerWithArrow) popup).arrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps numeric results to codes: -20 and 0 give API, -10 gives MANIFEST, 30 gives
     * INITIALIZATION, and any other value gives UNSET.
     */
    public final void putStatusCode(StatusKey statusKey, int statusCode) {
        StatusCode statusCodex = StatusCode.UNSET;
        if (statusCode != -20) {
            if (statusCode == -10) {
                statusCodex = StatusCode.MANIFEST;
            } else if (statusCode != 0) {
                if (statusCode == 30) {
                    statusCodex = StatusCode.INITIALIZATION;
                }
            } else {
                statusCodex = StatusCode.API;
            }
        } else {
            statusCodex = StatusCode.API;
        }
        ((EnumMap) target).put(statusKey, statusCodex);
    }

    public final void writeCodedBoolField(int i, boolean z) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        codedOutput.writeRawByte((byte) (z ? 1 : 0));
    }

    public final void writeDoubleField(double d, int i) {
        CodedOutput codedOutput = (CodedOutput) target;
        // Raw bits keep NaN payloads as they are instead of folding them into one canonical NaN.
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        codedOutput.writeTag(i, 1);
        codedOutput.writeRawLittleEndian64(doubleToRawLongBits);
    }

    public final void removeRoute(Route route) {
        // Locks on this writer so concurrent removals from the shared route set do not interleave.
        synchronized (this) {
            ((Set) target).remove(route);
        }
    }

    public final void writeUInt32Field(int i, int i2) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        codedOutput.writeInt32NoTag(i2);
    }

    /**
     * Writes a varint field directly to the ByteBuffer: tag with wire type 0, then the value.
     */
    public final void writeInt32Field(int i, int i2) throws JsonException {
        writeUInt32NoTag(i << 3);
        if (i2 >= 0) {
            writeUInt32NoTag(i2);
        } else {
            // Negative values are sign-extended and written as a 10-byte varint, matching
            // computeEnumFieldSize.
            writeRawVarint64(i2);
        }
    }

    public final void writeFloatField(int i, float f) {
        CodedOutput codedOutput = (CodedOutput) target;
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        // Wire type 5 is a fixed 4-byte little-endian field.
        codedOutput.writeTag(i, 5);
        codedOutput.writeRawLittleEndian32(floatToRawIntBits);
    }

    public final void writeEnumField(int i, int i2) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 0);
        codedOutput.writeInt32NoTag(i2);
    }

    @Override
    public final PendingResult then(Object obj) {
        // Ignores obj and always returns an already completed result holding TRUE.
        return ResultFactory.completed(Boolean.TRUE);
    }

    public final void writeFixed32Field(int i, int i2) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 5);
        codedOutput.writeRawLittleEndian32(i2);
    }

    public final void writeDelimitedGroup(int i, MessageAccessor messageAccessor, Object obj) {
        CodedOutput codedOutput = (CodedOutput) target;
        ProtoMessage message = (ProtoMessage) obj;
        // Group encoding: a start tag (wire type 3), the fields, then an end tag (wire type 4)
        // with the same field number, and no length prefix.
        codedOutput.writeTag(i, 3);
        messageAccessor.writeTo(message, codedOutput.writer);
        codedOutput.writeTag(i, 4);
    }

    public final void writeDoubleBits(long j, int i) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 1);
        codedOutput.writeRawLittleEndian64(j);
    }

    public final void writeSFixed32Field(int i, int i2) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 5);
        codedOutput.writeRawLittleEndian32(i2);
    }

    public final void writeMessageField(int i, SizedMessage message) {
        CodedOutput codedOutput = (CodedOutput) target;
        codedOutput.writeTag(i, 2);
        // Tag with wire type 2; the message itself writes its size prefix and body.
        codedOutput.writeMessageNoTag(message);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast is not checked at runtime and the original exception
        // is thrown unchanged; the method never returns, and the return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
