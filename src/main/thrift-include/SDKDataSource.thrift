// The struct behind com.galveza.SDK.inter.SDKDataSource. That class is kept as committed, so this file
// is only included by the services and never generated itself.
namespace java com.galveza.SDK.inter

struct SDKDataSource {
  1: string entId,
  2: string tableId,
  3: string fieldId,
  4: string recordId,
  5: string datasourceTableId,
  6: string datasourceFieldId,
  7: string datasourceRecordId,
  8: string datasourcePath,
  9: string index
}
