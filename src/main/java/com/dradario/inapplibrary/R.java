package com.dradario.inapplibrary;

public final class R {

	private R() {}

	public static final class string {

		private string() {}

		public static final int inapp_library_all_sku_key = 2131886373;

		public static final int inapp_library_sku_key = 2131886374;

	}
}
