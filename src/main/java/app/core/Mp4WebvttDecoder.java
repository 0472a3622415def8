/*
 * Decodes WebVTT subtitles stored as MP4 boxes into ExoPlayer cues. decode walks the top-level
 * boxes of one sample, each an 8-byte header of size and type followed by a payload, and hands
 * every cue box to parseCue, which walks the child boxes inside it and merges settings and text
 * into one Cue. Other top-level boxes are skipped. A short header, or a size running past the
 * remaining data, throws SubtitleDecoderException.
 */
package app.core;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder extends SimpleSubtitleDecoder {
    private final ParsableByteArray buffer;

    public Mp4WebvttDecoder() {
        super("Mp4WebvttDecoder");
        this.buffer = new ParsableByteArray();
    }

    private static Cue parseCue(ParsableByteArray data, int size) throws SubtitleDecoderException {
        CharSequence emptyText = null;
        Cue.Builder cueBuilder = null;
        // size counts the cue box's unread payload bytes; each pass consumes one child header plus
        // its payload, so the loop ends cleanly only when the children fill the box exactly.
        while (size > 0) {
            if (size >= 8) {
                int boxSize = data.readInt();
                int boxType = data.readInt();
                size -= 8;
                // The declared size includes the 8-byte header: a box of 20 leaves 12 payload
                // bytes, and with 12 bytes remaining it passes the check and drops size to 0.
                int payloadSize = boxSize - 8;
                if (payloadSize < 0 || payloadSize > size) {
                    throw new SubtitleDecoderException("Invalid vtt cue box size found.");
                }
                // The text is read in place from the backing array at the current position, so it
                // must happen before skipBytes moves past the payload.
                String cueText = Util.fromUtf8Bytes(data.getData(), data.getPosition(), payloadSize);
                data.skipBytes(payloadSize);
                size -= payloadSize;
                if (boxType == 1937011815) { // "sttg" box: cue settings
                    cueBuilder = WebvttCueParser.parseCueSettingsList(cueText);
                } else if (boxType == 1885436268) { // "payl" box: cue text
                    emptyText = WebvttCueParser.parseCueText((String) null, cueText.trim(), Collections.emptyList());
                }
            } else {
                throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
            }
        }
        // A cue box with no text child still yields a cue, with empty text; with no settings
        // child, a default cue is built around the text.
        if (emptyText == null) {
            emptyText = "";
        }
        if (cueBuilder != null) {
            cueBuilder.setText(emptyText);
            return cueBuilder.build();
        }
        return WebvttCueParser.newCueForText(emptyText);
    }

    @Override
    protected Subtitle decode(byte[] inputBytes, int size, boolean reset) throws SubtitleDecoderException {
        this.buffer.reset(inputBytes, size);
        List<Cue> cues = new ArrayList<>();
        while (this.buffer.bytesLeft() > 0) {
            if (this.buffer.bytesLeft() >= 8) {
                int boxSize = this.buffer.readInt() - 8;
                int boxType = this.buffer.readInt();
                if (boxSize < 0 || boxSize > this.buffer.bytesLeft()) {
                    throw new SubtitleDecoderException("Invalid Mp4Webvtt Top Level box size found.");
                }
                if (boxType == 1987343459) { // "vttc" box: one cue
                    cues.add(parseCue(this.buffer, boxSize));
                } else {
                    this.buffer.skipBytes(boxSize);
                }
            } else {
                throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
            }
        }
        return new Mp4WebvttSubtitle(cues);
    }
}
