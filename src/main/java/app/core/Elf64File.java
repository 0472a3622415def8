/*
 * Reads header fields at fixed byte offsets through an ElfReader into fields inherited from
 * ChunkSource, then builds section, string-table and program-header objects on request. Each
 * factory method hands the same reader and this object to the new instance, so they depend on the
 * values the constructor stored.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64File extends ChunkSource {
        private final ElfReader reader;

        public Elf64File(boolean bigEndian, ElfReader reader) throws IOException {
            this.closed = bigEndian;
            this.reader = reader;
            // One 8-byte scratch buffer serves every read, and its byte order is set before the
            // first read so multi-byte values decode with the requested endianness.
            ByteBuffer data = ByteBuffer.allocate(8);
            if (bigEndian) {
                data.order(ByteOrder.BIG_ENDIAN);
            } else {
                data.order(ByteOrder.LITTLE_ENDIAN);
            }
            reader.readInt(data, 16);
            this.position = reader.readLong(data, 32);
            this.length = reader.readLong(data, 40);
            this.width = reader.readInt(data, 54);
            this.height = reader.readInt(data, 56);
            this.count = reader.readInt(data, 58);
            reader.readInt(data, 60);
            reader.readInt(data, 62);
        }

        @Override
        public ElfSection readBlock(long index, int c) throws IOException {
            ElfSectionImpl64 section = new ElfSectionImpl64(this.reader, this, index, c);
            return section;
        }

        @Override
        public TimingRecord seek(long position) throws IOException {
            return new ElfStringTableImpl(this.reader, this, position);
        }

        @Override
        public TimeStamp readHeader(int c) throws IOException {
            return new ElfProgramHeaderImpl(this.reader, this, c);
        }
    }
