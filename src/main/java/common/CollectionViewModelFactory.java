package common;

/**
 * Each create call returns a new CollectionProductsViewModel that shares the source's single
 * collection observable, whatever class is requested.
 */
public class CollectionViewModelFactory implements ViewModelProvider.Factory {
  public final CatalogSource catalogSource;

  public CollectionViewModelFactory(CatalogSource catalogSource) {
    this.catalogSource = catalogSource;
  }

  @Override
  public Object create(Class modelClass) {
    return new CollectionProductsViewModel(catalogSource.collectionState);
  }
}
