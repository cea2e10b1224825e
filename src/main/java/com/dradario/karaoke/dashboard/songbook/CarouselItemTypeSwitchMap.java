/*
 * Maps each CarouselItemType ordinal to a case number for switching: PROMO to 1, LINKED to 2,
 * FILTER to 3, and any other constant to the default 0.
 */
package com.dradario.karaoke.dashboard.songbook;

import com.dradario.karaoke.features.CarouselItemType;

public final class CarouselItemTypeSwitchMap {
   public static final int[] $SwitchMap$com$dradario$karaoke$features$CarouselItemType = new int[CarouselItemType.values().length];

   static {
      $SwitchMap$com$dradario$karaoke$features$CarouselItemType[CarouselItemType.PROMO.ordinal()] = 1;
      $SwitchMap$com$dradario$karaoke$features$CarouselItemType[CarouselItemType.LINKED.ordinal()] = 2;
      $SwitchMap$com$dradario$karaoke$features$CarouselItemType[CarouselItemType.FILTER.ordinal()] = 3;
   }
}
