/*
 * Splits an H.264 byte stream into NAL units and turns them into samples for one track. consume
 * finds each start code, feeds the bytes before it into target buffers for SPS, PPS and SEI units,
 * and when an access unit delimiter arrives, closes the previous sample by absolute byte offset.
 * The format is written once, after both an SPS and a PPS have been buffered. createTracks must
 * run before consume, and packetStarted supplies the timestamp and random-access hint for the data
 * that follows.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class H264Reader implements ElementaryStreamReader {
    public String formatId;
    public TrackOutput output;
    public SampleReader sampleReader;
    public final boolean[] prefixFlags;
    public final NalUnitTargetBuffer spsBuffer;
    public final NalUnitTargetBuffer ppsBuffer;
    public final NalUnitTargetBuffer seiBuffer;
    public long totalBytesWritten;
    public long packetTimeUs;
    public final ParsableByteArray seiScratch;
    public final SeiReader seiReader;
    public boolean formatWritten;
    public boolean randomAccess;

    public H264Reader(SeiReader sei) {
        this.seiReader = sei;
        this.prefixFlags = new boolean[3];
        this.spsBuffer = new NalUnitTargetBuffer(7);
        this.ppsBuffer = new NalUnitTargetBuffer(8);
        this.seiBuffer = new NalUnitTargetBuffer(6);
        this.seiScratch = new ParsableByteArray();
    }

    @Override
    public final void consume(ParsableByteArray data) {
        // Output is only assigned in createTracks, so consume before createTracks fails here.
        Assertions.checkNotNull(this.output);
        int sdkInt = Util.SDK_INT;
        int position = data.position;
        int limit = data.limit;
        byte[] dataArray = data.data;
        this.totalBytesWritten += (long) data.bytesLeft();
        // Every byte goes to the output up front; sample boundaries are reported later as offsets
        // back into this already written data.
        this.output.sampleData(data, data.bytesLeft(), 0);
        while (true) {
            int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, position, limit, this.prefixFlags);
            if (nalUnitOffset != limit) {
                // The byte after the three-byte start code is the NAL header, and its low five
                // bits give the unit type (7 SPS, 8 PPS, 6 SEI in H.264).
                int nalUnitType = dataArray[nalUnitOffset + 3] & 31;
                int lengthToNalUnit = nalUnitOffset - position;
                int discardPadding = 0;
                if (lengthToNalUnit > 0) {
                    if (!this.formatWritten) {
                        this.spsBuffer.appendToNalUnit(dataArray, position, nalUnitOffset);
                        this.ppsBuffer.appendToNalUnit(dataArray, position, nalUnitOffset);
                    }
                    this.seiBuffer.appendToNalUnit(dataArray, position, nalUnitOffset);
                }
                int bytesWrittenPastPosition = limit - nalUnitOffset;
                // Stream position of the start code: with 1000 bytes written in total and 50 bytes
                // from the start code to the buffer limit, it lies at byte 950.
                long absolutePosition = this.totalBytesWritten - ((long) bytesWrittenPastPosition);
                if (lengthToNalUnit < 0) {
                    // A negative distance means the start code began in bytes appended during an
                    // earlier call, so that many bytes are trimmed from the buffered unit when it
                    // is ended.
                    discardPadding = -lengthToNalUnit;
                }
                long timeUs = this.packetTimeUs;
                if (!this.formatWritten) {
                    this.spsBuffer.endNalUnit(discardPadding);
                    this.ppsBuffer.endNalUnit(discardPadding);
                    if (this.formatWritten) {
                        if (this.spsBuffer.isCompleted) {
                            SpsData spsData = NalUnitUtil.parseSpsNalUnit(this.spsBuffer.nalData, 3, this.spsBuffer.nalLength);
                            this.sampleReader.sps.append(spsData.id, spsData);
                            this.spsBuffer.reset();
                        } else if (this.ppsBuffer.isCompleted) {
                            PpsData ppsData = NalUnitUtil.parsePpsNalUnit(this.ppsBuffer.nalData, 3, this.ppsBuffer.nalLength);
                            this.sampleReader.pps.append(ppsData.id, ppsData);
                            this.ppsBuffer.reset();
                        }
                    } else if (this.spsBuffer.isCompleted && this.ppsBuffer.isCompleted) {
                        // Both parameter sets are known, so the track format can be written.
                        ArrayList initializationData = new ArrayList();
                        NalUnitTargetBuffer sps = this.spsBuffer;
                        // Only the first nalLength bytes of each buffer are real data, so both
                        // parameter sets are copied trimmed to that length as initialization data.
                        initializationData.add(Arrays.copyOf(sps.nalData, sps.nalLength));
                        NalUnitTargetBuffer pps = this.ppsBuffer;
                        initializationData.add(Arrays.copyOf(pps.nalData, pps.nalLength));
                        NalUnitTargetBuffer spsSource = this.spsBuffer;
                        SpsData spsData = NalUnitUtil.parseSpsNalUnit(spsSource.nalData, 3, spsSource.nalLength);
                        NalUnitTargetBuffer ppsSource = this.ppsBuffer;
                        PpsData ppsData = NalUnitUtil.parsePpsNalUnit(ppsSource.nalData, 3, ppsSource.nalLength);
                        // The codec string is built from the SPS profile, constraint flags and
                        // level, while width, height and pixel aspect come from the same parsed
                        // SPS.
                        String codecs = CodecSpecificDataUtil.buildAvcCodecString(spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
                        TrackOutput trackOutput = this.output;
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = this.formatId;
                        builder.sampleMimeType = "video/avc";
                        builder.codecs = codecs;
                        builder.width = spsData.width;
                        builder.height = spsData.height;
                        builder.pixelWidthHeightRatio = spsData.pixelAspectRatio;
                        builder.initializationData = initializationData;
                        trackOutput.format(new Format(builder));
                        this.formatWritten = true;
                        // Once the format is out, the parameter sets are handed to the sample
                        // reader and the SPS and PPS buffers stop being fed, since every feed is
                        // guarded by formatWritten.
                        this.sampleReader.sps.append(spsData.id, spsData);
                        this.sampleReader.pps.append(ppsData.id, ppsData);
                        this.spsBuffer.reset();
                        this.ppsBuffer.reset();
                    }
                }
                if (this.seiBuffer.endNalUnit(discardPadding)) {
                    NalUnitTargetBuffer sei = this.seiBuffer;
                    // Emulation-prevention bytes are removed first; the scratch array then covers
                    // only the unescaped length.
                    this.seiScratch.reset(this.seiBuffer.nalData, NalUnitUtil.unescapeStream(sei.nalData, sei.nalLength));
                    // Position 4 skips the three-byte start code and the one-byte NAL header,
                    // leaving the SEI payload, which is passed with the packet time to the SEI
                    // reader's outputs.
                    this.seiScratch.setPosition(4);
                    SeiReader reader = this.seiReader;
                    Preconditions.consume(timeUs, this.seiScratch, reader.outputs);
                }
                SampleReader reader = this.sampleReader;
                boolean hasFormat = this.formatWritten;
                boolean randomAccessIndicator = this.randomAccess;
                // Type 9 is an access unit delimiter, which ends the current sample.
                if (reader.nalUnitType == 9) {
                    // A sample is only emitted when the format exists and an earlier delimiter has
                    // started one, so data before the first delimiter yields no sample.
                    if (hasFormat && reader.readingSample) {
                        // Size runs from the sample start to the delimiter; the offset is the
                        // bytes written after the delimiter, for example 50 + (950 - 900) = 100
                        // when the delimiter began at 900.
                        reader.output.sampleMetadata(reader.sampleTimeUs, reader.sampleIsKeyframe ? 1 : 0, (int) (reader.nalUnitStartPosition - reader.samplePosition), bytesWrittenPastPosition + ((int) (absolutePosition - reader.nalUnitStartPosition)), null);
                    }
                    // The new sample begins at the delimiter with that unit's time and no keyframe
                    // mark until a slice proves otherwise.
                    reader.samplePosition = reader.nalUnitStartPosition;
                    reader.sampleTimeUs = reader.nalUnitTimeUs;
                    reader.sampleIsKeyframe = false;
                    reader.readingSample = true;
                }
                // An IDR slice (type 5) makes the sample a keyframe, and so does a non-IDR slice
                // (type 1) while the packet signalled random access.
                reader.sampleIsKeyframe |= reader.nalUnitType == 5 || (randomAccessIndicator && reader.nalUnitType == 1);
                if (reader.sampleIsKeyframe) {
                    // The random-access hint is used once: after the first keyframe it is cleared
                    // until another packet sets it.
                    this.randomAccess = false;
                }
                long currentTimeUs = this.packetTimeUs;
                if (!this.formatWritten) {
                    this.spsBuffer.startNalUnit(nalUnitType);
                    this.ppsBuffer.startNalUnit(nalUnitType);
                }
                this.seiBuffer.startNalUnit(nalUnitType);
                // The reader records the new unit's type, time and start position so the next
                // start code can decide how to close it.
                reader.nalUnitType = nalUnitType;
                reader.nalUnitTimeUs = currentTimeUs;
                reader.nalUnitStartPosition = absolutePosition;
                // Searching resumes past the three-byte start code so the same prefix is not found
                // again.
                position = nalUnitOffset + 3;
            } else {
                // No further start code in this chunk: the rest belongs to the open unit, which
                // continues in the next call.
                if (!this.formatWritten) {
                    this.spsBuffer.appendToNalUnit(dataArray, position, limit);
                    this.ppsBuffer.appendToNalUnit(dataArray, position, limit);
                }
                this.seiBuffer.appendToNalUnit(dataArray, position, limit);
                return;
            }
        }
    }

    @Override
    public final void reset() {
        // Clears byte counting, prefix state and all partial units; formatWritten and packetTimeUs
        // are kept as they are.
        this.totalBytesWritten = 0;
        this.randomAccess = false;
        NalUnitUtil.clearPrefixFlags(this.prefixFlags);
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.seiBuffer.reset();
        SampleReader reader = this.sampleReader;
        if (reader != null) {
            // Dropping readingSample means the next delimiter starts a sample without emitting one
            // for data before the reset.
            reader.readingSample = false;
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.formatId = idGenerator.getFormatId();
        this.output = extractorOutput.track(idGenerator.getTrackId(), 2);
        this.sampleReader = new SampleReader(this.output);
        this.seiReader.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public final void packetStarted(long pesTimeUs, int flags) {
        this.packetTimeUs = pesTimeUs;
        // The flag bit with value 2 sets randomAccess, and an unset bit never clears it; only a
        // keyframe does.
        this.randomAccess = ((flags & 2) != 0) | this.randomAccess;
    }

    @Override
    public final void packetFinished() {
    }
}
