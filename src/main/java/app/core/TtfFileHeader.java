/*
 * Reads header fields from an ElfReader at fixed byte offsets, using a 4-byte buffer whose byte
 * order comes from the constructor flag. It then creates block sections, timing records and
 * timestamps bound to both this header and the same reader.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TtfFileHeader extends ChunkSource {
	private final ElfReader source;

	public TtfFileHeader(boolean s, ElfReader reader) throws IOException {
		this.source = reader;
		// The flag picks big-endian when true and little-endian when false, and it is also stored
		// in closed.
		this.closed = s;
		ByteBuffer buffer = ByteBuffer.allocate(4);
		buffer.order(s ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		reader.readHalfWord(buffer, 16L);
		// The words at offsets 28 and 32 become position and length, and the half-words at 42, 44
		// and 46 become width, height and count.
		this.position = reader.readWord(buffer, 28L);
		this.length = reader.readWord(buffer, 32L);
		this.width = reader.readHalfWord(buffer, 42L);
		this.height = reader.readHalfWord(buffer, 44L);
		this.count = reader.readHalfWord(buffer, 46L);
		reader.readHalfWord(buffer, 48L);
		reader.readHalfWord(buffer, 50L);
	}

	@Override
	public ElfSection readBlock(long addr, int memsz) throws IOException {
		return new ElfBlockSection(this.source, this, addr, memsz);
	}

	@Override
	public TimingRecord seek(long tag) throws IOException {
		return new ElfTimingRecord(this.source, this, tag);
	}

	@Override
	public TimeStamp readHeader(int tag) throws IOException {
		return new ElfTimeStamp(this.source, this, tag);
	}
}
