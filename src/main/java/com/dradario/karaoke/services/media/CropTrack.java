/*
 * Presents a contiguous run of samples from another mp4parser track as a track of its own.
 * Samples, durations and dependencies are sliced to the indices from startSample up to but not
 * including endSample. Sync sample numbers are filtered and shifted to the new start, and
 * composition time entries are recut so their counts cover the range. Sample descriptions,
 * subsample info, metadata and handler come straight from the wrapped track. Every getter reads
 * the source again rather than holding copies, and close() closes the source.
 */
package com.dradario.karaoke.services.media;

import com.coremedia.iso.boxes.CompositionTimeToSample;
import com.coremedia.iso.boxes.SampleDependencyTypeBox;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.SubSampleInformationBox;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.TrackMetaData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class CropTrack extends AbstractTrack {
  private Track source;
  /**
   * Index of the first kept sample; endSample is one past the last kept one, and both index the
   * source's sample list.
   */
  private int startSample;
  private int endSample;

  public CropTrack(Track track, long startTime, long endTime) {
    super("crop(" + track.getName() + ")");
    this.source = track;
    // Clamping to Integer.MAX_VALUE keeps the int cast from wrapping. Negative inputs pass through
    // unchanged, and nothing checks that start comes before end.
    this.startSample = (int) Math.min(startTime, 2147483647L);
    this.endSample = (int) Math.min(endTime, 2147483647L);
  }

  // Trims the composition time entries to the given sample range.
  private static List<CompositionTimeToSample.Entry> cropCompositionTimes(List<CompositionTimeToSample.Entry> list, long endTime, long startTime) {
    // getCompositionTimeEntries() passes the range start as endTime and the range end as startTime; null or empty input
    // gives null.
    if (list != null && !list.isEmpty()) {
      long current = 0L;
      ListIterator<CompositionTimeToSample.Entry> iterator = list.listIterator();
      ArrayList<CompositionTimeToSample.Entry> result = new ArrayList<>();

      CompositionTimeToSample.Entry segment;
      // The start must stay below the summed getCount() values, or next() throws NoSuchElementException.
      for(segment= iterator.next();segment.getCount() + current <= endTime; segment = iterator.next()) {
        current += (long)segment.getCount();
      }

      // When the segment that holds the range start also reaches the range end, one entry spanning
      // the whole range is returned. For example, a single count of 10 with start 2 and end 6
      // gives one entry of count 4.
      if (segment.getCount() + current >= startTime) {
        result.add(new CompositionTimeToSample.Entry((int)(startTime - endTime), segment.getOffset()));
        return result;
      } else {
        // Example: start 5, end 12, getCount() values 4,3,3,6 give 2,3,2, summing to 12 - 5.
        result.add(new CompositionTimeToSample.Entry((int)(segment.getCount() + current - endTime), segment.getOffset()));
        current += (long)segment.getCount();

        // Whole segments lying strictly before the range end are copied unchanged. The first
        // segment that reaches the end stops the loop and supplies the offset for the closing
        // partial entry.
        while(iterator.hasNext()) {
          segment = iterator.next();
          if (segment.getCount() + current >= startTime) {
            break;
          }
          result.add(segment);
          current += (long)segment.getCount();
        }

        // After a break, this closing entry covers what is left up to the range end, so the counts
        // in result add up to end minus start.
        result.add(new CompositionTimeToSample.Entry((int)(startTime - current), segment.getOffset()));
        return result;
      }
    } else {
      return null;
    }
  }

  @Override
  public void close() throws IOException {
    this.source.close();
  }

  @Override
  public List<Sample> getSamples() {
    // Per the List.subList contract, this throws IndexOutOfBoundsException when endSample exceeds
    // the source size or startSample is above endSample.
    return this.source.getSamples().subList(this.startSample, this.endSample);
  }

  @Override
  public SubSampleInformationBox getSubsampleInformationBox() {
    return this.source.getSubsampleInformationBox();
  }

  @Override
  public SampleDescriptionBox getSampleDescriptionBox() {
    return this.source.getSampleDescriptionBox();
  }

  @Override
  public synchronized long[] getSampleDurations() {
    long[] decodingTimes = new long[this.endSample - this.startSample];
    // Only the durations of the kept samples are copied; arraycopy throws if the source array is
    // shorter than endSample.
    System.arraycopy(this.source.getSampleDurations(), this.startSample, decodingTimes, 0, decodingTimes.length);
    return decodingTimes;
  }

  @Override
  public List<CompositionTimeToSample.Entry> getCompositionTimeEntries() {
    return cropCompositionTimes(this.source.getCompositionTimeEntries(), (long)this.startSample, (long)this.endSample);
  }

  // Sync samples inside the cropped range, shifted to the new start.
  @Override
  public synchronized long[] getSyncSamples() {
    if (this.source.getSyncSamples() != null) {
      long[] syncSamples = this.source.getSyncSamples();
      int offset = syncSamples.length;
      int endOffset = 0;

      int startOffset;
      // Skips sync entries below startSample, so startOffset stops at the first entry at or after
      // the range start.
      for(startOffset = 0; startOffset < syncSamples.length && syncSamples[startOffset] < (long)this.startSample; ++startOffset) {
        ;
      }

      // Drops trailing entries greater than endSample; an entry exactly equal to endSample stays
      // in.
      while(offset > 0 && (long)this.endSample < syncSamples[offset - 1]) {
        --offset;
      }

      long[] cropped = new long[offset - startOffset];
      System.arraycopy(this.source.getSyncSamples(), startOffset, cropped, 0, cropped.length);

      for(endOffset = 0; endOffset < cropped.length; ++endOffset) {
        // Shifts each kept number so it counts from the cropped start. For example, sync samples
        // 1,10,20,30 with start 5 and end 25 keep 10,20 and return 5,15.
        cropped[endOffset] -= (long)this.startSample;
      }

      return cropped;
    } else {
      return null;
    }
  }

  @Override
  public List<SampleDependencyTypeBox.Entry> getSampleDependencies() {
    // A null or an empty dependency list from the source both give null; otherwise the same index
    // range as getSamples is taken.
    return this.source.getSampleDependencies() != null && !this.source.getSampleDependencies().isEmpty() ? this.source.getSampleDependencies().subList(this.startSample, this.endSample) : null;
  }

  @Override
  public TrackMetaData getTrackMetaData() {
    return this.source.getTrackMetaData();
  }

  @Override
  public String getHandler() {
    return this.source.getHandler();
  }
}
