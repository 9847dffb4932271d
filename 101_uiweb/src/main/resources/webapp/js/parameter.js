// The report parameter form's network element parameters: a search result (the search window that the form
// opened, NetworkSearchServlet type "parameter") is added to the parameter, a multiple select of the form
// "dialog", as the option "id:#:name", selected.
function populateSelect(selectId, id, name, item, left, top, expression) {
  var field = window.top.opener.document.dialog[selectId];
  var value = id + ":#:" + name;
  for (var i = 0; i < field.options.length; i++)
    if (field.options[i].value == value) value = null;
  if (value != null) {
    var option = new Option(name, value);
    option.selected = true;
    field.options[field.options.length] = option;
  }
  item.style.display = "none";
  window.scrollTo(left, top);
}
