/*
 * Decodes a WebVTT byte buffer into a timeline of cues. decode validates the header and skips
 * lines up to the first blank one, then loops over blocks. peekBlockType classifies the next line
 * without moving the reader. Each block is then skipped as a note, parsed as CSS styles, or parsed
 * as a cue using the styles collected so far. One ParsableByteArray is reused and reset on each
 * decode call.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.List;

public final class WebvttSubtitleDecoder extends SimpleSubtitleDecoder {

    /**
     * Block types returned by peekBlockType; the values only need to be distinct.
     */
    private static final int EVENT_COMMENT = 1;
    private static final int EVENT_CUE = 3;
    private static final int EVENT_END_OF_FILE = 0;
    private static final int EVENT_STYLE_BLOCK = 2;
    private static final String TAG = "WebvttDecoder";
    private static final String STYLE_START = "STYLE";
    private static final String COMMENT_START = "NOTE";

    private final ParsableByteArray parsableByteArray;
    private final WebvttCssParser styleParser;

    public WebvttSubtitleDecoder() {
        super(TAG);
        parsableByteArray = new ParsableByteArray();
        styleParser = new WebvttCssParser();
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        // Points the decoder's single reusable buffer at the first length bytes of data.
        parsableByteArray.reset(data, length);
        List<WebvttStyle> styles = new ArrayList<>();
        try {
            // A bad header becomes a SubtitleDecoderException wrapping the ParserException.
            WebvttHeaderParser.validateHeader(parsableByteArray);
        } catch (ParserException e) {
            throw new SubtitleDecoderException(e);
        }
        // Skip any header.
        while (!TextUtils.isEmpty(parsableByteArray.readLine())) {
        }

        List<TimedCue> subtitles = new ArrayList<>();
        while (true) {
            // The loop ends only when peekBlockType reaches the end of the data.
            int event = peekBlockType(parsableByteArray);
            if (event == EVENT_END_OF_FILE) {
                break;
            } else if (event == EVENT_COMMENT) {
                skipNoteBlock(parsableByteArray);
            } else if (event == EVENT_STYLE_BLOCK) {
                // Styles must come before cues, because each cue is parsed with the styles
                // gathered so far. A style block after any kept cue fails the whole decode.
                if (!subtitles.isEmpty()) {
                    throw new SubtitleDecoderException("A style block was found after the first cue.");
                }
                parsableByteArray.readLine(); // Consume "STYLE" header.
                styles.addAll(styleParser.d(parsableByteArray));
            } else if (event == EVENT_CUE) {
                // A null result from the cue parser is dropped, and each kept cue is added in file
                // order.
                TimedCue cue = WebvttCueParser.m(parsableByteArray, styles);
                if (cue != null) {
                    subtitles.add(cue);
                }
            }
        }
        return new SubtitleCueTimeline(subtitles);
    }

    /**
     * Peeks at the type of the next block in the file. The reader is left pointing at the start of
     * the block.
     *
     * @param parsableWebvttData The data to read.
     * @return The type of the next block. One of {@link #EVENT_COMMENT}, {@link #EVENT_STYLE_BLOCK},
     * {@link #EVENT_CUE} and {@link #EVENT_END_OF_FILE}.
     */
    private static int peekBlockType(ParsableByteArray parsableWebvttData) {
        // The loop body sets foundType on its first pass, so exactly one line is read. For
        // example, "NOTE this" gives EVENT_COMMENT, while "STYLE " with a trailing space counts as
        // a cue, because only an exact match marks a style block.
        int foundType = -1;
        int currentPosition = 0;
        while (foundType == -1) {
            currentPosition = parsableWebvttData.getPosition();
            String line = parsableWebvttData.readLine();
            if (line == null) {
                foundType = EVENT_END_OF_FILE;
            } else if (STYLE_START.equals(line)) {
                foundType = EVENT_STYLE_BLOCK;
            } else if (line.startsWith(COMMENT_START)) {
                foundType = EVENT_COMMENT;
            } else {
                foundType = EVENT_CUE;
            }
        }
        // Rewinds to where the line began, so the caller's next read sees the same line again.
        parsableWebvttData.setPosition(currentPosition);
        return foundType;
    }

    /**
     * Skips to the end of the NOTE block (including subsequent line).
     *
     * @param parsableWebvttData The data to read.
     */
    private static void skipNoteBlock(ParsableByteArray parsableWebvttData) {
        // Reads lines until an empty one or the end of the data; the blank line itself is consumed
        // too.
        while (!TextUtils.isEmpty(parsableWebvttData.readLine())) {
        }
    }
}
