package com.callavex.galmefen.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.RuntimeTypeAdapter;

/**
 * This Gson factory lets one base type carry several subtypes, told apart by a label field in the
 * JSON. LinkedHashMap keeps the registration order.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
  private final Class<?> baseType;
  private final String labelField;
  /**
   * The two maps mirror each other and must stay in sync; registerSubtype writes both together.
   */
  private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
  private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

  /**
   * Exposes the label field name to the runtime type adapter.
   */
  public static String getLabelField(RuntimeTypeAdapterFactory factory) {
    return factory.labelField;
  }

  /**
   * Exposes the base type to the runtime type adapter.
   */
  public static Class getBaseType(RuntimeTypeAdapterFactory factory) {
    return factory.baseType;
  }

  /**
   * Exposes the subtype to label mapping to the runtime type adapter.
   */
  public static Map getSubtypeToLabel(RuntimeTypeAdapterFactory factory) {
    // Returns the internal map itself, so changes made through it affect this factory.
    return factory.subtypeToLabel;
  }

  private RuntimeTypeAdapterFactory(Class<?> baseType, String labelField) {
    if (labelField == null || baseType == null) {
      throw new NullPointerException();
    }
    this.baseType = baseType;
    this.labelField = labelField;
  }

  /**
   * Creates a new runtime type adapter for {@code baseType} using {@code labelField} as the
   * type field name. Type field names are case sensitive.
   */
  public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String labelField) {
    return new RuntimeTypeAdapterFactory<T>(baseType, labelField);
  }

  /**
   * Creates a new runtime type adapter for {@code baseType} using {@code "type"} as
   * the type field name.
   */
  public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
    return new RuntimeTypeAdapterFactory<T>(baseType, "type");
  }

  /**
   * Registers {@code type} identified by {@code label}. Labels are case sensitive.
   *
   * @throws IllegalArgumentException if either {@code type} or {@code label}
   *     have already been registered on this type adapter.
   */
  public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
    if (type == null || label == null) {
      throw new NullPointerException();
    }
    // Both maps are checked before either is written, so a rejected registration leaves the
    // factory unchanged.
    if (subtypeToLabel.containsKey(type) || labelToSubtype.containsKey(label)) {
      throw new IllegalArgumentException("types and labels must be unique");
    }
    labelToSubtype.put(label, type);
    subtypeToLabel.put(type, label);
    return this;
  }

  /**
   * Registers {@code type} identified by its {@link Class#getSimpleName simple name}. Labels are
   * case sensitive.
   *
   * @throws IllegalArgumentException if either {@code type} or its simple name
   *     have already been registered on this type adapter.
   */
  public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type) {
    return registerSubtype(type, type.getSimpleName());
  }

  @Override
  public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
    // Only the exact base type is handled. Returning null lets Gson fall back to other factories
    // for subtypes and unrelated types.
    if (type.getRawType() != baseType) {
      return null;
    }

    // Delegates are looked up on each create call, so subtypes registered later are included in
    // adapters created afterwards.
    final Map<String, TypeAdapter<?>> labelToDelegate
        = new LinkedHashMap<String, TypeAdapter<?>>();
    final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate
        = new LinkedHashMap<Class<?>, TypeAdapter<?>>();
    for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
      // getDelegateAdapter skips this factory, so each subtype's own adapter is used instead of
      // recursing back here.
      TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
      labelToDelegate.put(entry.getKey(), delegate);
      subtypeToDelegate.put(entry.getValue(), delegate);
    }

    return new RuntimeTypeAdapter(this, labelToDelegate, subtypeToDelegate);
  }
}
