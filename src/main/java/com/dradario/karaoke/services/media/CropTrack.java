package com.dradario.karaoke.services.media;

import com.coremedia.iso.boxes.CompositionTimeToSample;
import com.coremedia.iso.boxes.SampleDependencyTypeBox;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.SubSampleInformationBox;
import com.googlecode.mp4parser.authoring.a_2;
import com.googlecode.mp4parser.authoring.f;
import com.googlecode.mp4parser.authoring.g;
import com.googlecode.mp4parser.authoring.h;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Exposes source samples from startSample up to, not including, endSample; tables are sliced to
 * that range.
 */
public class CropTrack extends a_2 {
  private g source;
  private int startSample;
  private int endSample;

  public CropTrack(g track, long startTime, long endTime) {
    super("crop(" + track.k() + ")");
    this.source = track;
    // Longs above Integer.MAX_VALUE clamp: 3000000000 becomes 2147483647.
    this.startSample = (int) Math.min(startTime, 2147483647L);
    this.endSample = (int) Math.min(endTime, 2147483647L);
  }

  // Trims the composition time entries to the given sample range.
  private static List<CompositionTimeToSample.a_2> cropCompositionTimes(List<CompositionTimeToSample.a_2> list, long endTime, long startTime) {
    // d() passes the range start as endTime and the range end as startTime; null or empty input
    // gives null.
    if (list != null && !list.isEmpty()) {
      long current = 0L;
      ListIterator<CompositionTimeToSample.a_2> iterator = list.listIterator();
      ArrayList<CompositionTimeToSample.a_2> result = new ArrayList<>();

      CompositionTimeToSample.a_2 segment;
      // The start must stay below the summed a() values, or next() throws NoSuchElementException.
      for(segment= (CompositionTimeToSample.a_2)iterator.next();segment.a() + current <= endTime; segment = (CompositionTimeToSample.a_2)iterator.next()) {
        current += (long)segment.a();
      }

      if (segment.a() + current >= startTime) {
        result.add(new CompositionTimeToSample.a_2((int)(startTime - endTime), segment.b()));
        return result;
      } else {
        // Example: start 5, end 12, a() values 4,3,3,6 give 2,3,2, summing to 12 - 5.
        result.add(new CompositionTimeToSample.a_2((int)(segment.a() + current - endTime), segment.b()));
        current += (long)segment.a();

        while(iterator.hasNext()) {
          segment = (CompositionTimeToSample.a_2)iterator.next();
          if (segment.a() + current >= startTime) {
            break;
          }
          result.add(segment);
          current += (long)segment.a();
        }

        result.add(new CompositionTimeToSample.a_2((int)(startTime - current), segment.b()));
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
  public List<f> a() {
    return this.source.a().subList(this.startSample, this.endSample);
  }

  @Override
  public SubSampleInformationBox i() {
    return this.source.i();
  }

  @Override
  public SampleDescriptionBox b() {
    return this.source.b();
  }

  @Override
  public synchronized long[] c() {
    // Needs startSample <= endSample, or the array size is negative.
    long[] decodingTimes = new long[this.endSample - this.startSample];
    System.arraycopy(this.source.c(), this.startSample, decodingTimes, 0, decodingTimes.length);
    return decodingTimes;
  }

  @Override
  public List<CompositionTimeToSample.a_2> d() {
    return cropCompositionTimes(this.source.d(), (long)this.startSample, (long)this.endSample);
  }

  // Sync samples inside the cropped range, shifted to the new start.
  @Override
  public synchronized long[] e() {
    if (this.source.e() != null) {
      long[] syncSamples = this.source.e();
      int offset = syncSamples.length;
      int endOffset = 0;

      int startOffset;
      for(startOffset = 0; startOffset < syncSamples.length && syncSamples[startOffset] < (long)this.startSample; ++startOffset) {
        ;
      }

      // Entries equal to endSample are kept.
      while(offset > 0 && (long)this.endSample < syncSamples[offset - 1]) {
        --offset;
      }

      long[] cropped = new long[offset - startOffset];
      System.arraycopy(this.source.e(), startOffset, cropped, 0, cropped.length);

      // Example: start 100, end 200, [1,120,150,300] becomes [20,50].
      for(endOffset = 0; endOffset < cropped.length; ++endOffset) {
        cropped[endOffset] -= (long)this.startSample;
      }

      return cropped;
    } else {
      return null;
    }
  }

  @Override
  public List<SampleDependencyTypeBox.a_2> f() {
    // A null or empty table yields null.
    return this.source.f() != null && !this.source.f().isEmpty() ? this.source.f().subList(this.startSample, this.endSample) : null;
  }

  @Override
  public h g() {
    return this.source.g();
  }

  @Override
  public String h() {
    return this.source.h();
  }
}
