/*
 * Holds nine optional string values as a Thrift struct with field ids 1 to 9, and supports
 * copying, equality, hashing, ordering, printing and encoding to and from a protocol. A field
 * counts as set exactly when it is non-null, so every presence check, comparison and encoder tests
 * for null rather than keeping separate flags. `read` and `write` hand off to a scheme picked from
 * the protocol. The standard scheme tags each value with its id and type, while the tuple scheme
 * writes a 9-bit presence set followed by the values in id order. Java serialization is routed
 * through the compact protocol.
 */
package com.galveza.SDK.inter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SDKDataSource implements TBase<SDKDataSource,SDKDataSource._Fields>, Serializable, Cloneable, Comparable<SDKDataSource> {
  /**
   * Struct name passed to `writeStructBegin` by the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("SDKDataSource");

  /**
   * Each descriptor pairs a name, the wire type STRING and a field id. The ids must agree with the
   * `_Fields` constants and with the case labels in the standard reader, because the reader
   * matches on id, not on name.
   */
  private static final TField ENT_ID_FIELD_DESC = new TField("entId", TType.STRING, (short)1);
  private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", TType.STRING, (short)2);
  private static final TField FIELD_ID_FIELD_DESC = new TField("fieldId", TType.STRING, (short)3);
  private static final TField RECORD_ID_FIELD_DESC = new TField("recordId", TType.STRING, (short)4);
  private static final TField DATASOURCE_TABLE_ID_FIELD_DESC = new TField("datasourceTableId", TType.STRING, (short)5);
  private static final TField DATASOURCE_FIELD_ID_FIELD_DESC = new TField("datasourceFieldId", TType.STRING, (short)6);
  private static final TField DATASOURCE_RECORD_ID_FIELD_DESC = new TField("datasourceRecordId", TType.STRING, (short)7);
  private static final TField DATASOURCE_PATH_FIELD_DESC = new TField("datasourcePath", TType.STRING, (short)8);
  private static final TField INDEX_FIELD_DESC = new TField("index", TType.STRING, (short)9);

  /**
   * `scheme()` chooses between these two factories. Each `getScheme` call builds a fresh,
   * stateless scheme object.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SDKDataSourceStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SDKDataSourceTupleSchemeFactory();

  /**
   * The public fields can be assigned directly. Null means unset, and the presence checks,
   * `equals`, `hashCode`, `compareTo` and both encoders all go by that.
   */
  public String entId;
  public String tableId;
  public String fieldId;
  public String recordId;
  public String datasourceTableId;
  public String datasourceFieldId;
  public String datasourceRecordId;
  public String datasourcePath;
  public String index;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids run 1 to 9 in declaration order. The tuple scheme uses bit position id minus one for
     * each field, so reordering or renumbering these changes the tuple encoding.
     */
    ENT_ID((short)1, "entId"),
    TABLE_ID((short)2, "tableId"),
    FIELD_ID((short)3, "fieldId"),
    RECORD_ID((short)4, "recordId"),
    DATASOURCE_TABLE_ID((short)5, "datasourceTableId"),
    DATASOURCE_FIELD_ID((short)6, "datasourceFieldId"),
    DATASOURCE_RECORD_ID((short)7, "datasourceRecordId"),
    DATASOURCE_PATH((short)8, "datasourcePath"),
    INDEX((short)9, "index");

    /**
     * Filled once by the static block below from each constant's `getFieldName`. Lookups are exact
     * and case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. Any other id, such as 0 or 10, gives null, which lets
      // callers treat the field as unknown.
      switch(fieldId) {
        case 1: // ENT_ID
          return ENT_ID;
        case 2: // TABLE_ID
          return TABLE_ID;
        case 3: // FIELD_ID
          return FIELD_ID;
        case 4: // RECORD_ID
          return RECORD_ID;
        case 5: // DATASOURCE_TABLE_ID
          return DATASOURCE_TABLE_ID;
        case 6: // DATASOURCE_FIELD_ID
          return DATASOURCE_FIELD_ID;
        case 7: // DATASOURCE_RECORD_ID
          return DATASOURCE_RECORD_ID;
        case 8: // DATASOURCE_PATH
          return DATASOURCE_PATH;
        case 9: // INDEX
          return INDEX;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as `findByThriftId`, but an unknown id fails fast. For example, 12 throws
      // `IllegalArgumentException` with the message "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // An unknown name, or null, finds no entry in the HashMap, so the result is null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Read-only per-field metadata. All nine fields are marked DEFAULT requirement with a plain
   * STRING value type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in `_Fields` declaration order, which is also id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ENT_ID, new FieldMetaData("entId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FIELD_ID, new FieldMetaData("fieldId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.RECORD_ID, new FieldMetaData("recordId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DATASOURCE_TABLE_ID, new FieldMetaData("datasourceTableId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DATASOURCE_FIELD_ID, new FieldMetaData("datasourceFieldId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DATASOURCE_RECORD_ID, new FieldMetaData("datasourceRecordId", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DATASOURCE_PATH, new FieldMetaData("datasourcePath", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.INDEX, new FieldMetaData("index", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    // Wrapped as unmodifiable before it is published, then registered under this class in
    // FieldMetaData's class-keyed registry so library code can look it up by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SDKDataSource.class, metaDataMap);
  }

  /**
   * Leaves all nine fields null, so a new instance has nothing set.
   */
  public SDKDataSource() {
  }

  public SDKDataSource(
    String entId,
    String tableId,
    String fieldId,
    String recordId,
    String datasourceTableId,
    String datasourceFieldId,
    String datasourceRecordId,
    String datasourcePath,
    String index)
  {
    // `this()` adds no setup. Each argument is stored as given, so passing null for one leaves
    // that field unset.
    this();
    this.entId = entId;
    this.tableId = tableId;
    this.fieldId = fieldId;
    this.recordId = recordId;
    this.datasourceTableId = datasourceTableId;
    this.datasourceFieldId = datasourceFieldId;
    this.datasourceRecordId = datasourceRecordId;
    this.datasourcePath = datasourcePath;
    this.index = index;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SDKDataSource(SDKDataSource other) {
    // A null `other` throws `NullPointerException` on this first call. Unset fields in `other` are
    // null and this object's fields already start null, so the checks only skip null assignments.
    // Because String is immutable, sharing the same references gives a fully independent copy.
    if (other.isSetEntId()) {
      this.entId = other.entId;
    }
    if (other.isSetTableId()) {
      this.tableId = other.tableId;
    }
    if (other.isSetFieldId()) {
      this.fieldId = other.fieldId;
    }
    if (other.isSetRecordId()) {
      this.recordId = other.recordId;
    }
    if (other.isSetDatasourceTableId()) {
      this.datasourceTableId = other.datasourceTableId;
    }
    if (other.isSetDatasourceFieldId()) {
      this.datasourceFieldId = other.datasourceFieldId;
    }
    if (other.isSetDatasourceRecordId()) {
      this.datasourceRecordId = other.datasourceRecordId;
    }
    if (other.isSetDatasourcePath()) {
      this.datasourcePath = other.datasourcePath;
    }
    if (other.isSetIndex()) {
      this.index = other.index;
    }
  }

  /**
   * Returns a new instance built by the copy constructor, so changing either object later does not
   * affect the other.
   */
  public SDKDataSource deepCopy() {
    return new SDKDataSource(this);
  }

  @Override
  public void clear() {
    // Same result as calling every `unset` method: afterwards `isSet` is false for all nine
    // fields.
    this.entId = null;
    this.tableId = null;
    this.fieldId = null;
    this.recordId = null;
    this.datasourceTableId = null;
    this.datasourceFieldId = null;
    this.datasourceRecordId = null;
    this.datasourcePath = null;
    this.index = null;
  }

  public String getEntId() {
    return this.entId;
  }

  /**
   * Returns this so setters can be chained. Passing null is the same as `unsetEntId`.
   */
  public SDKDataSource setEntId(String entId) {
    this.entId = entId;
    return this;
  }

  public void unsetEntId() {
    this.entId = null;
  }

  /** Returns true if field entId is set (has been assigned a value) and false otherwise */
  public boolean isSetEntId() {
    // Any non-null value counts as set, whatever its content.
    return this.entId != null;
  }

  /**
   * Passing true does nothing, because presence is the value itself. Only false changes state, by
   * clearing the field. The readers call this with true right after assigning, where it is a
   * no-op. The same pattern holds for the `IsSet` methods of the other eight fields.
   */
  public void setEntIdIsSet(boolean value) {
    if (!value) {
      this.entId = null;
    }
  }

  public String getTableId() {
    return this.tableId;
  }

  public SDKDataSource setTableId(String tableId) {
    this.tableId = tableId;
    return this;
  }

  public void unsetTableId() {
    this.tableId = null;
  }

  /** Returns true if field tableId is set (has been assigned a value) and false otherwise */
  public boolean isSetTableId() {
    return this.tableId != null;
  }

  public void setTableIdIsSet(boolean value) {
    if (!value) {
      this.tableId = null;
    }
  }

  public String getFieldId() {
    return this.fieldId;
  }

  public SDKDataSource setFieldId(String fieldId) {
    this.fieldId = fieldId;
    return this;
  }

  public void unsetFieldId() {
    this.fieldId = null;
  }

  /** Returns true if field fieldId is set (has been assigned a value) and false otherwise */
  public boolean isSetFieldId() {
    return this.fieldId != null;
  }

  public void setFieldIdIsSet(boolean value) {
    if (!value) {
      this.fieldId = null;
    }
  }

  public String getRecordId() {
    return this.recordId;
  }

  public SDKDataSource setRecordId(String recordId) {
    this.recordId = recordId;
    return this;
  }

  public void unsetRecordId() {
    this.recordId = null;
  }

  /** Returns true if field recordId is set (has been assigned a value) and false otherwise */
  public boolean isSetRecordId() {
    return this.recordId != null;
  }

  public void setRecordIdIsSet(boolean value) {
    if (!value) {
      this.recordId = null;
    }
  }

  public String getDatasourceTableId() {
    return this.datasourceTableId;
  }

  public SDKDataSource setDatasourceTableId(String datasourceTableId) {
    this.datasourceTableId = datasourceTableId;
    return this;
  }

  public void unsetDatasourceTableId() {
    this.datasourceTableId = null;
  }

  /** Returns true if field datasourceTableId is set (has been assigned a value) and false otherwise */
  public boolean isSetDatasourceTableId() {
    return this.datasourceTableId != null;
  }

  public void setDatasourceTableIdIsSet(boolean value) {
    if (!value) {
      this.datasourceTableId = null;
    }
  }

  public String getDatasourceFieldId() {
    return this.datasourceFieldId;
  }

  public SDKDataSource setDatasourceFieldId(String datasourceFieldId) {
    this.datasourceFieldId = datasourceFieldId;
    return this;
  }

  public void unsetDatasourceFieldId() {
    this.datasourceFieldId = null;
  }

  /** Returns true if field datasourceFieldId is set (has been assigned a value) and false otherwise */
  public boolean isSetDatasourceFieldId() {
    return this.datasourceFieldId != null;
  }

  public void setDatasourceFieldIdIsSet(boolean value) {
    if (!value) {
      this.datasourceFieldId = null;
    }
  }

  public String getDatasourceRecordId() {
    return this.datasourceRecordId;
  }

  public SDKDataSource setDatasourceRecordId(String datasourceRecordId) {
    this.datasourceRecordId = datasourceRecordId;
    return this;
  }

  public void unsetDatasourceRecordId() {
    this.datasourceRecordId = null;
  }

  /** Returns true if field datasourceRecordId is set (has been assigned a value) and false otherwise */
  public boolean isSetDatasourceRecordId() {
    return this.datasourceRecordId != null;
  }

  public void setDatasourceRecordIdIsSet(boolean value) {
    if (!value) {
      this.datasourceRecordId = null;
    }
  }

  public String getDatasourcePath() {
    return this.datasourcePath;
  }

  public SDKDataSource setDatasourcePath(String datasourcePath) {
    this.datasourcePath = datasourcePath;
    return this;
  }

  public void unsetDatasourcePath() {
    this.datasourcePath = null;
  }

  /** Returns true if field datasourcePath is set (has been assigned a value) and false otherwise */
  public boolean isSetDatasourcePath() {
    return this.datasourcePath != null;
  }

  public void setDatasourcePathIsSet(boolean value) {
    if (!value) {
      this.datasourcePath = null;
    }
  }

  public String getIndex() {
    return this.index;
  }

  public SDKDataSource setIndex(String index) {
    this.index = index;
    return this;
  }

  public void unsetIndex() {
    this.index = null;
  }

  /** Returns true if field index is set (has been assigned a value) and false otherwise */
  public boolean isSetIndex() {
    return this.index != null;
  }

  public void setIndexIsSet(boolean value) {
    if (!value) {
      this.index = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field. A value that is not a String
   * throws `ClassCastException` at the cast. A null field throws `NullPointerException` from the
   * switch on the enum.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ENT_ID:
      if (value == null) {
        unsetEntId();
      } else {
        setEntId((String)value);
      }
      break;

    case TABLE_ID:
      if (value == null) {
        unsetTableId();
      } else {
        setTableId((String)value);
      }
      break;

    case FIELD_ID:
      if (value == null) {
        unsetFieldId();
      } else {
        setFieldId((String)value);
      }
      break;

    case RECORD_ID:
      if (value == null) {
        unsetRecordId();
      } else {
        setRecordId((String)value);
      }
      break;

    case DATASOURCE_TABLE_ID:
      if (value == null) {
        unsetDatasourceTableId();
      } else {
        setDatasourceTableId((String)value);
      }
      break;

    case DATASOURCE_FIELD_ID:
      if (value == null) {
        unsetDatasourceFieldId();
      } else {
        setDatasourceFieldId((String)value);
      }
      break;

    case DATASOURCE_RECORD_ID:
      if (value == null) {
        unsetDatasourceRecordId();
      } else {
        setDatasourceRecordId((String)value);
      }
      break;

    case DATASOURCE_PATH:
      if (value == null) {
        unsetDatasourcePath();
      } else {
        setDatasourcePath((String)value);
      }
      break;

    case INDEX:
      if (value == null) {
        unsetIndex();
      } else {
        setIndex((String)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field, null when unset. All nine constants return inside the switch, so the
   * throw is only reached if a constant has no case. A null field throws `NullPointerException`
   * from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ENT_ID:
      return getEntId();

    case TABLE_ID:
      return getTableId();

    case FIELD_ID:
      return getFieldId();

    case RECORD_ID:
      return getRecordId();

    case DATASOURCE_TABLE_ID:
      return getDatasourceTableId();

    case DATASOURCE_FIELD_ID:
      return getDatasourceFieldId();

    case DATASOURCE_RECORD_ID:
      return getDatasourceRecordId();

    case DATASOURCE_PATH:
      return getDatasourcePath();

    case INDEX:
      return getIndex();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike `getFieldValue`, a null field is rejected explicitly with `IllegalArgumentException`
    // before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ENT_ID:
      return isSetEntId();
    case TABLE_ID:
      return isSetTableId();
    case FIELD_ID:
      return isSetFieldId();
    case RECORD_ID:
      return isSetRecordId();
    case DATASOURCE_TABLE_ID:
      return isSetDatasourceTableId();
    case DATASOURCE_FIELD_ID:
      return isSetDatasourceFieldId();
    case DATASOURCE_RECORD_ID:
      return isSetDatasourceRecordId();
    case DATASOURCE_PATH:
      return isSetDatasourcePath();
    case INDEX:
      return isSetIndex();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Routes any SDKDataSource to the typed overload. Every other type, and null, is unequal.
    if (that == null)
      return false;
    if (that instanceof SDKDataSource)
      return this.equals((SDKDataSource)that);
    return false;
  }

  public boolean equals(SDKDataSource that) {
    if (that == null)
      return false;
    // Same instance: skip the nine field checks.
    if (this == that)
      return true;

    // `true &&` has no effect here; each flag is just the presence test. For every field: both
    // unset agrees, exactly one set makes the objects unequal, and both set compares with
    // `String.equals`. For example, entId "a" against an unset entId returns false before any
    // later field is looked at.
    boolean this_present_entId = true && this.isSetEntId();
    boolean that_present_entId = true && that.isSetEntId();
    if (this_present_entId || that_present_entId) {
      if (!(this_present_entId && that_present_entId))
        return false;
      if (!this.entId.equals(that.entId))
        return false;
    }

    boolean this_present_tableId = true && this.isSetTableId();
    boolean that_present_tableId = true && that.isSetTableId();
    if (this_present_tableId || that_present_tableId) {
      if (!(this_present_tableId && that_present_tableId))
        return false;
      if (!this.tableId.equals(that.tableId))
        return false;
    }

    boolean this_present_fieldId = true && this.isSetFieldId();
    boolean that_present_fieldId = true && that.isSetFieldId();
    if (this_present_fieldId || that_present_fieldId) {
      if (!(this_present_fieldId && that_present_fieldId))
        return false;
      if (!this.fieldId.equals(that.fieldId))
        return false;
    }

    boolean this_present_recordId = true && this.isSetRecordId();
    boolean that_present_recordId = true && that.isSetRecordId();
    if (this_present_recordId || that_present_recordId) {
      if (!(this_present_recordId && that_present_recordId))
        return false;
      if (!this.recordId.equals(that.recordId))
        return false;
    }

    boolean this_present_datasourceTableId = true && this.isSetDatasourceTableId();
    boolean that_present_datasourceTableId = true && that.isSetDatasourceTableId();
    if (this_present_datasourceTableId || that_present_datasourceTableId) {
      if (!(this_present_datasourceTableId && that_present_datasourceTableId))
        return false;
      if (!this.datasourceTableId.equals(that.datasourceTableId))
        return false;
    }

    boolean this_present_datasourceFieldId = true && this.isSetDatasourceFieldId();
    boolean that_present_datasourceFieldId = true && that.isSetDatasourceFieldId();
    if (this_present_datasourceFieldId || that_present_datasourceFieldId) {
      if (!(this_present_datasourceFieldId && that_present_datasourceFieldId))
        return false;
      if (!this.datasourceFieldId.equals(that.datasourceFieldId))
        return false;
    }

    boolean this_present_datasourceRecordId = true && this.isSetDatasourceRecordId();
    boolean that_present_datasourceRecordId = true && that.isSetDatasourceRecordId();
    if (this_present_datasourceRecordId || that_present_datasourceRecordId) {
      if (!(this_present_datasourceRecordId && that_present_datasourceRecordId))
        return false;
      if (!this.datasourceRecordId.equals(that.datasourceRecordId))
        return false;
    }

    boolean this_present_datasourcePath = true && this.isSetDatasourcePath();
    boolean that_present_datasourcePath = true && that.isSetDatasourcePath();
    if (this_present_datasourcePath || that_present_datasourcePath) {
      if (!(this_present_datasourcePath && that_present_datasourcePath))
        return false;
      if (!this.datasourcePath.equals(that.datasourcePath))
        return false;
    }

    boolean this_present_index = true && this.isSetIndex();
    boolean that_present_index = true && that.isSetIndex();
    if (this_present_index || that_present_index) {
      if (!(this_present_index && that_present_index))
        return false;
      if (!this.index.equals(that.index))
        return false;
    }

    // All nine fields agreed on presence and, where present, on value.
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in a presence marker (131071 if set, 524287 if unset) and then, if set, its
    // string hash, multiplying by 8191 at each step. Int arithmetic wraps on overflow. With
    // nothing set, the first step gives 1 * 8191 + 524287 = 532478. Objects equal under `equals`
    // have the same presence pattern and equal strings, so they always hash alike.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetEntId()) ? 131071 : 524287);
    if (isSetEntId())
      hashCode = hashCode * 8191 + entId.hashCode();
    hashCode = hashCode * 8191 + ((isSetTableId()) ? 131071 : 524287);
    if (isSetTableId())
      hashCode = hashCode * 8191 + tableId.hashCode();
    hashCode = hashCode * 8191 + ((isSetFieldId()) ? 131071 : 524287);
    if (isSetFieldId())
      hashCode = hashCode * 8191 + fieldId.hashCode();
    hashCode = hashCode * 8191 + ((isSetRecordId()) ? 131071 : 524287);
    if (isSetRecordId())
      hashCode = hashCode * 8191 + recordId.hashCode();
    hashCode = hashCode * 8191 + ((isSetDatasourceTableId()) ? 131071 : 524287);
    if (isSetDatasourceTableId())
      hashCode = hashCode * 8191 + datasourceTableId.hashCode();
    hashCode = hashCode * 8191 + ((isSetDatasourceFieldId()) ? 131071 : 524287);
    if (isSetDatasourceFieldId())
      hashCode = hashCode * 8191 + datasourceFieldId.hashCode();
    hashCode = hashCode * 8191 + ((isSetDatasourceRecordId()) ? 131071 : 524287);
    if (isSetDatasourceRecordId())
      hashCode = hashCode * 8191 + datasourceRecordId.hashCode();
    hashCode = hashCode * 8191 + ((isSetDatasourcePath()) ? 131071 : 524287);
    if (isSetDatasourcePath())
      hashCode = hashCode * 8191 + datasourcePath.hashCode();
    hashCode = hashCode * 8191 + ((isSetIndex()) ? 131071 : 524287);
    if (isSetIndex())
      hashCode = hashCode * 8191 + index.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(SDKDataSource other) {
    // For two different runtime classes, the order falls back to comparing class names. A null
    // `other` throws `NullPointerException` here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an unset field sorts before a set one. For
    // example, this entId null against other entId "x" returns a negative number right away.
    lastComparison = Boolean.valueOf(isSetEntId()).compareTo(other.isSetEntId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntId()) {
      // Reached only when both sides have the field set, since a mismatch in presence already
      // returned above.
      lastComparison = TBaseHelper.compareTo(this.entId, other.entId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFieldId()).compareTo(other.isSetFieldId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFieldId()) {
      lastComparison = TBaseHelper.compareTo(this.fieldId, other.fieldId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRecordId()).compareTo(other.isSetRecordId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRecordId()) {
      lastComparison = TBaseHelper.compareTo(this.recordId, other.recordId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDatasourceTableId()).compareTo(other.isSetDatasourceTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDatasourceTableId()) {
      lastComparison = TBaseHelper.compareTo(this.datasourceTableId, other.datasourceTableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDatasourceFieldId()).compareTo(other.isSetDatasourceFieldId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDatasourceFieldId()) {
      lastComparison = TBaseHelper.compareTo(this.datasourceFieldId, other.datasourceFieldId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDatasourceRecordId()).compareTo(other.isSetDatasourceRecordId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDatasourceRecordId()) {
      lastComparison = TBaseHelper.compareTo(this.datasourceRecordId, other.datasourceRecordId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDatasourcePath()).compareTo(other.isSetDatasourcePath());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDatasourcePath()) {
      lastComparison = TBaseHelper.compareTo(this.datasourcePath, other.datasourcePath);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIndex()).compareTo(other.isSetIndex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIndex()) {
      lastComparison = TBaseHelper.compareTo(this.index, other.index);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in presence and value, which agrees with `equals` returning true.
    return 0;
  }

  /**
   * Delegates to `findByThriftId`, so an unknown id yields null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme follows the protocol. Reading does not clear the object first, so with the
    // standard scheme, fields missing from the input keep whatever value they had.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Encodes with the scheme matching the protocol: tagged fields for the standard scheme, a
    // presence bit set plus values for the tuple scheme.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, including unset ones, for example "SDKDataSource(entId:e1,
    // tableId:null, ..., index:null)".
    StringBuilder sb = new StringBuilder("SDKDataSource(");
    // `first` is set to false right after entId is printed, so a separator precedes every later
    // field and never the first.
    boolean first = true;

    sb.append("entId:");
    if (this.entId == null) {
      sb.append("null");
    } else {
      sb.append(this.entId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableId:");
    if (this.tableId == null) {
      sb.append("null");
    } else {
      sb.append(this.tableId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("fieldId:");
    if (this.fieldId == null) {
      sb.append("null");
    } else {
      sb.append(this.fieldId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("recordId:");
    if (this.recordId == null) {
      sb.append("null");
    } else {
      sb.append(this.recordId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("datasourceTableId:");
    if (this.datasourceTableId == null) {
      sb.append("null");
    } else {
      sb.append(this.datasourceTableId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("datasourceFieldId:");
    if (this.datasourceFieldId == null) {
      sb.append("null");
    } else {
      sb.append(this.datasourceFieldId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("datasourceRecordId:");
    if (this.datasourceRecordId == null) {
      sb.append("null");
    } else {
      sb.append(this.datasourceRecordId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("datasourcePath:");
    if (this.datasourcePath == null) {
      sb.append("null");
    } else {
      sb.append(this.datasourcePath);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("index:");
    if (this.index == null) {
      sb.append("null");
    } else {
      sb.append(this.index);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check. The standard scheme still calls this
   * before writing and after reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the compact Thrift encoding to the stream instead of the default
   * field-by-field form. A `TException` is wrapped in `IOException`, because this hook may only
   * throw `IOException`.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirror of `writeObject`: fills the fields from compact-encoded bytes, wrapping a `TException`
   * in `IOException`. The bytes must have been written by `writeObject`, since both sides use the
   * compact protocol.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class SDKDataSourceStandardSchemeFactory implements SchemeFactory {
    /**
     * Builds a new standard scheme on each call; the scheme keeps no state between calls.
     */
    public SDKDataSourceStandardScheme getScheme() {
      return new SDKDataSourceStandardScheme();
    }
  }

  private static class SDKDataSourceStandardScheme extends StandardScheme<SDKDataSource> {

    /**
     * Reads tagged fields until the STOP marker. Fields can arrive in any order, and a repeated id
     * simply overwrites the earlier value.
     */
    public void read(TProtocol iprot, SDKDataSource struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct. Without this check the loop would go on reading past the struct's
        // end.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ENT_ID
            // A known id with an unexpected wire type is skipped rather than rejected, so the
            // field keeps its previous value.
            if (schemeField.type == TType.STRING) {
              struct.entId = iprot.readString();
              struct.setEntIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TABLE_ID
            if (schemeField.type == TType.STRING) {
              struct.tableId = iprot.readString();
              struct.setTableIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FIELD_ID
            if (schemeField.type == TType.STRING) {
              struct.fieldId = iprot.readString();
              struct.setFieldIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RECORD_ID
            if (schemeField.type == TType.STRING) {
              struct.recordId = iprot.readString();
              struct.setRecordIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DATASOURCE_TABLE_ID
            if (schemeField.type == TType.STRING) {
              struct.datasourceTableId = iprot.readString();
              struct.setDatasourceTableIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DATASOURCE_FIELD_ID
            if (schemeField.type == TType.STRING) {
              struct.datasourceFieldId = iprot.readString();
              struct.setDatasourceFieldIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DATASOURCE_RECORD_ID
            if (schemeField.type == TType.STRING) {
              struct.datasourceRecordId = iprot.readString();
              struct.setDatasourceRecordIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DATASOURCE_PATH
            if (schemeField.type == TType.STRING) {
              struct.datasourcePath = iprot.readString();
              struct.setDatasourcePathIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // INDEX
            if (schemeField.type == TType.STRING) {
              struct.index = iprot.readString();
              struct.setIndexIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped whole using their declared type, so input carrying extra
          // fields still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, SDKDataSource struct) throws TException {
      // Runs the empty required-field check before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely. A standard reader then leaves those fields as they
      // were, rather than setting them to null.
      if (struct.entId != null) {
        oprot.writeFieldBegin(ENT_ID_FIELD_DESC);
        oprot.writeString(struct.entId);
        oprot.writeFieldEnd();
      }
      if (struct.tableId != null) {
        oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
        oprot.writeString(struct.tableId);
        oprot.writeFieldEnd();
      }
      if (struct.fieldId != null) {
        oprot.writeFieldBegin(FIELD_ID_FIELD_DESC);
        oprot.writeString(struct.fieldId);
        oprot.writeFieldEnd();
      }
      if (struct.recordId != null) {
        oprot.writeFieldBegin(RECORD_ID_FIELD_DESC);
        oprot.writeString(struct.recordId);
        oprot.writeFieldEnd();
      }
      if (struct.datasourceTableId != null) {
        oprot.writeFieldBegin(DATASOURCE_TABLE_ID_FIELD_DESC);
        oprot.writeString(struct.datasourceTableId);
        oprot.writeFieldEnd();
      }
      if (struct.datasourceFieldId != null) {
        oprot.writeFieldBegin(DATASOURCE_FIELD_ID_FIELD_DESC);
        oprot.writeString(struct.datasourceFieldId);
        oprot.writeFieldEnd();
      }
      if (struct.datasourceRecordId != null) {
        oprot.writeFieldBegin(DATASOURCE_RECORD_ID_FIELD_DESC);
        oprot.writeString(struct.datasourceRecordId);
        oprot.writeFieldEnd();
      }
      if (struct.datasourcePath != null) {
        oprot.writeFieldBegin(DATASOURCE_PATH_FIELD_DESC);
        oprot.writeString(struct.datasourcePath);
        oprot.writeFieldEnd();
      }
      if (struct.index != null) {
        oprot.writeFieldBegin(INDEX_FIELD_DESC);
        oprot.writeString(struct.index);
        oprot.writeFieldEnd();
      }
      // Writes the STOP marker that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SDKDataSourceTupleSchemeFactory implements SchemeFactory {
    /**
     * Builds a new tuple scheme on each call.
     */
    public SDKDataSourceTupleScheme getScheme() {
      return new SDKDataSourceTupleScheme();
    }
  }

  private static class SDKDataSourceTupleScheme extends TupleScheme<SDKDataSource> {

    @Override
    public void write(TProtocol prot, SDKDataSource struct) throws TException {
      // This scheme works only with `TTupleProtocol`. Any other protocol throws
      // `ClassCastException` here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks that the field with id i+1 is present. For example, if only entId and index
      // are set, bits 0 and 8 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetEntId()) {
        optionals.set(0);
      }
      if (struct.isSetTableId()) {
        optionals.set(1);
      }
      if (struct.isSetFieldId()) {
        optionals.set(2);
      }
      if (struct.isSetRecordId()) {
        optionals.set(3);
      }
      if (struct.isSetDatasourceTableId()) {
        optionals.set(4);
      }
      if (struct.isSetDatasourceFieldId()) {
        optionals.set(5);
      }
      if (struct.isSetDatasourceRecordId()) {
        optionals.set(6);
      }
      if (struct.isSetDatasourcePath()) {
        optionals.set(7);
      }
      if (struct.isSetIndex()) {
        optionals.set(8);
      }
      // Always writes exactly 9 presence bits, one for each field, and the reader must ask for the
      // same count.
      oprot.writeBitSet(optionals, 9);
      // Values follow in ascending bit order with no ids or types on the wire. The reader depends
      // on both sides having the same fields in the same order.
      if (struct.isSetEntId()) {
        oprot.writeString(struct.entId);
      }
      if (struct.isSetTableId()) {
        oprot.writeString(struct.tableId);
      }
      if (struct.isSetFieldId()) {
        oprot.writeString(struct.fieldId);
      }
      if (struct.isSetRecordId()) {
        oprot.writeString(struct.recordId);
      }
      if (struct.isSetDatasourceTableId()) {
        oprot.writeString(struct.datasourceTableId);
      }
      if (struct.isSetDatasourceFieldId()) {
        oprot.writeString(struct.datasourceFieldId);
      }
      if (struct.isSetDatasourceRecordId()) {
        oprot.writeString(struct.datasourceRecordId);
      }
      if (struct.isSetDatasourcePath()) {
        oprot.writeString(struct.datasourcePath);
      }
      if (struct.isSetIndex()) {
        oprot.writeString(struct.index);
      }
    }

    @Override
    public void read(TProtocol prot, SDKDataSource struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 9 presence bits, then the values in the order the writer used. Fields whose bit
      // is clear are not touched, so they keep their prior values.
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        struct.entId = iprot.readString();
        struct.setEntIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.tableId = iprot.readString();
        struct.setTableIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.fieldId = iprot.readString();
        struct.setFieldIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.recordId = iprot.readString();
        struct.setRecordIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.datasourceTableId = iprot.readString();
        struct.setDatasourceTableIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.datasourceFieldId = iprot.readString();
        struct.setDatasourceFieldIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.datasourceRecordId = iprot.readString();
        struct.setDatasourceRecordIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.datasourcePath = iprot.readString();
        struct.setDatasourcePathIsSet(true);
      }
      if (incoming.get(8)) {
        struct.index = iprot.readString();
        struct.setIndexIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // The protocol reports which scheme class it uses. StandardScheme selects the standard
    // factory, and any other class selects the tuple factory. The cast to S is unchecked and
    // relies on the caller using the result as an IScheme.
    return (S) (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
